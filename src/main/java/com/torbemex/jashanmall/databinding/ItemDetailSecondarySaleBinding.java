/*
 * Binds a ConstraintLayout-rooted layout holding two cards, a nested constraint layout, an image,
 * a RecyclerView and four text views, and exposes each as a public final field. The inflate
 * overloads create the tree and hand its root to bind. bind checks each of the nine required
 * children in turn and builds the object only once all are found. Otherwise it throws a
 * NullPointerException naming the first missing ID. The constructor is private, so bind is the
 * only way to get an instance.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

public final class ItemDetailSecondarySaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView7;

  /**
   * Declared as CardView; the generic findViewById result is cast to this type at assignment in
   * bind, so a view of another class under this ID throws ClassCastException there.
   */
  @NonNull
  public final CardView constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView14;

  /**
   * This class sets no adapter or layout manager on the RecyclerView; it only holds the reference.
   */
  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView20;

  private ItemDetailSecondarySaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView7, @NonNull CardView constraintLayout4,
      @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imageView14,
      @NonNull RecyclerView recyclerView3, @NonNull TextView textView11,
      @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView20) {
    this.rootView = rootView;
    this.cardView7 = cardView7;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout6 = constraintLayout6;
    this.imageView14 = imageView14;
    this.recyclerView3 = recyclerView3;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView20 = textView20;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root's layout_ attributes get no container to build
   * layout params from until it is added to one.
   */
  @NonNull
  public static ItemDetailSecondarySaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it; false lets the
   * parent shape layout params without adding the view.
   */
  @NonNull
  public static ItemDetailSecondarySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_detail_secondary_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailSecondarySaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its ID in id, so the break below hands the exception the exact
      // ID that was not found; the order here decides which one is reported when several are
      // absent.
      id = R.id.cardView7;
      CardView cardView7 = rootView.findViewById(R.id.cardView7);
      if (cardView7 == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      CardView constraintLayout4 = rootView.findViewById(R.id.constraintLayout4);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = rootView.findViewById(R.id.constraintLayout6);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      ImageView imageView14 = rootView.findViewById(R.id.imageView14);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = rootView.findViewById(R.id.recyclerView3);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(R.id.textView11);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = rootView.findViewById(R.id.textView12);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(R.id.textView13);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(R.id.textView20);
      if (textView20 == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a wrong root type shows up as
      // ClassCastException only when every ID is present.
      return new ItemDetailSecondarySaleBinding((ConstraintLayout) rootView, cardView7,
          constraintLayout4, constraintLayout6, imageView14, recyclerView3, textView11, textView12,
          textView13, textView20);
    }
    // For example, a missing recyclerView3 yields a message ending in id/recyclerView3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
