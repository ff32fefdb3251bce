/*
 * Binds a CardView-rooted plan item with eighteen required children: two nested cards, two
 * constraint layouts, three AppCompatImageView and four ImageView widgets, and seven text views.
 * Callers use either inflate overload, or bind on an existing tree, and then reach every child
 * through the public final fields rather than findViewById. bind resolves the children in a fixed
 * order and stops at the first one missing. The exception therefore names only that ID, even when
 * others are absent too.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

public final class ItemJPlanBinding implements ViewBinding {
  /**
   * The root card itself; cardView12 and cardView8 are separate descendants found by ID, not the
   * root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView12;

  @NonNull
  public final CardView cardView8;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * bind does not change this layout's visibility; callers show or hide it through this field.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutHidden;

  /**
   * Typed AppCompatImageView, so the view under this ID must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView editTextTextPersonName;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * AppCompatImageView does not implement Checkable, so this field and radioButton1 offer no
   * checked state of their own.
   */
  @NonNull
  public final AppCompatImageView radioButton;

  @NonNull
  public final AppCompatImageView radioButton1;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView49;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Private, so an instance is built only by bind once all eighteen children are found.
   */
  private ItemJPlanBinding(@NonNull CardView rootView, @NonNull CardView cardView12,
      @NonNull CardView cardView8, @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout constraintLayoutHidden,
      @NonNull AppCompatImageView editTextTextPersonName, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull AppCompatImageView radioButton, @NonNull AppCompatImageView radioButton1,
      @NonNull TextView textView22, @NonNull TextView textView23, @NonNull TextView textView24,
      @NonNull TextView textView49, @NonNull TextView textView50, @NonNull TextView textView7,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.cardView12 = cardView12;
    this.cardView8 = cardView8;
    this.constraintLayout7 = constraintLayout7;
    this.constraintLayoutHidden = constraintLayoutHidden;
    this.editTextTextPersonName = editTextTextPersonName;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.radioButton = radioButton;
    this.radioButton1 = radioButton1;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView49 = textView49;
    this.textView50 = textView50;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the root's layout_ attributes are not turned into layout params until
   * it is added to a container.
   */
  @NonNull
  public static ItemJPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent since addView is called on it; with false the
   * parent only guides layout params.
   */
  @NonNull
  public static ItemJPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_j_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each lookup, id is set to the ID being sought, so a break passes the failing ID
      // straight to the exception below.
      id = R.id.cardView12;
      CardView cardView12 = rootView.findViewById(R.id.cardView12);
      if (cardView12 == null) {
        break missingId;
      }

      id = R.id.cardView8;
      CardView cardView8 = rootView.findViewById(R.id.cardView8);
      if (cardView8 == null) {
        break missingId;
      }

      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = rootView.findViewById(R.id.constraintLayout7);
      if (constraintLayout7 == null) {
        break missingId;
      }

      id = R.id.constraintLayoutHidden;
      ConstraintLayout constraintLayoutHidden = rootView.findViewById(R.id.constraintLayoutHidden);
      if (constraintLayoutHidden == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      // findViewById searches the root and all its descendants, so these children may sit at any
      // depth inside the nested cards and layouts.
      AppCompatImageView editTextTextPersonName = rootView.findViewById(R.id.editTextTextPersonName);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(R.id.imageView10);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(R.id.imageView11);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = rootView.findViewById(R.id.imageView8);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = rootView.findViewById(R.id.imageView9);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.radioButton;
      AppCompatImageView radioButton = rootView.findViewById(R.id.radioButton);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      AppCompatImageView radioButton1 = rootView.findViewById(R.id.radioButton1);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = rootView.findViewById(R.id.textView22);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(R.id.textView23);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = rootView.findViewById(R.id.textView24);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView49;
      TextView textView49 = rootView.findViewById(R.id.textView49);
      if (textView49 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(R.id.textView50);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(R.id.textView8);
      if (textView8 == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every lookup succeeded; a root of another
      // class then fails with ClassCastException.
      return new ItemJPlanBinding((CardView) rootView, cardView12, cardView8, constraintLayout7,
          constraintLayoutHidden, editTextTextPersonName, imageView10, imageView11, imageView8,
          imageView9, radioButton, radioButton1, textView22, textView23, textView24, textView49,
          textView50, textView7, textView8);
    }
    // getResourceName expands the int ID into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
