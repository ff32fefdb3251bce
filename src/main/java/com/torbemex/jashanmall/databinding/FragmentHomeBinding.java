/*
 * Exposes the fragment_home view tree as one object: the root LinearLayout and its child views,
 * among them six CardViews, each fetched once by id into a final field. Callers get an instance
 * from an inflate overload or from bind on an existing tree. Every path goes through bind, which
 * checks the ids in declaration order and only then calls the private constructor. Because the
 * fields are final and set once, a binding keeps pointing at the views it found even if the
 * hierarchy later changes.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

/**
 * Holds the views of fragment_home, the hub: six tiles, the profile button, the notifications
 * icon and the language toggle with its flag. All of them are non-null after bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way to reach it, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button2;

  /**
   * The six CardView fields share one type, so only their id ties each field to a particular card
   * in the layout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final CardView cardView6;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final ImageView imageViewContacts;

  @NonNull
  public final TextView textView53;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Arguments are positional and several share a type, so swapping two CardView or TextView
   * arguments here or in the call in bind would compile and silently cross the fields.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button button2,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull CardView cardView3,
      @NonNull CardView cardView4, @NonNull CardView cardView5, @NonNull CardView cardView6,
      @NonNull ImageView imageView12, @NonNull ImageView imageView21,
      @NonNull ImageView imageViewContacts, @NonNull TextView textView53,
      @NonNull TextView textViewDate, @NonNull TextView textViewUserName) {
    this.rootView = rootView;
    this.button2 = button2;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.cardView6 = cardView6;
    this.imageView12 = imageView12;
    this.imageView21 = imageView21;
    this.imageViewContacts = imageViewContacts;
    this.textView53 = textView53;
    this.textViewDate = textViewDate;
    this.textViewUserName = textViewUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams during
    // inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives this layout's root, with the parent used only for layout
    // params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // This is also the path taken when an existing view is bound, so any lookup rule added to bind
    // applies to both.
    return bind(root);
  }

  /**
   * Requires all thirteen views. The first missing id aborts with a NullPointerException naming it.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The id checks run in field order, so when several views are missing the exception names
      // the earliest one, here button2.
      id = R.id.button2;
      // button2 is also an id in other layouts, but the search covers only this root and its
      // descendants, so views from those layouts are never found here.
      Button button2 = rootView.findViewById(R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cardView;
      // If a view with this id exists but is not a CardView, the assignment throws
      // ClassCastException instead of reaching the null check.
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = rootView.findViewById(R.id.cardView2);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = rootView.findViewById(R.id.cardView3);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = rootView.findViewById(R.id.cardView4);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = rootView.findViewById(R.id.cardView5);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.cardView6;
      CardView cardView6 = rootView.findViewById(R.id.cardView6);
      if (cardView6 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = rootView.findViewById(R.id.imageView12);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(R.id.imageView21);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.imageViewContacts;
      ImageView imageViewContacts = rootView.findViewById(R.id.imageViewContacts);
      if (imageViewContacts == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(R.id.textView53);
      if (textView53 == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = rootView.findViewById(R.id.textViewDate);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = rootView.findViewById(R.id.textViewUserName);
      if (textViewUserName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, button2, cardView, cardView2,
          cardView3, cardView4, cardView5, cardView6, imageView12, imageView21, imageViewContacts, textView53,
          textViewDate, textViewUserName);
    }
    // Reports the missing view by resource name rather than by raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the package:id/name form from getResourceName; for example, it ends in
    // :id/textViewDate when only that lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
