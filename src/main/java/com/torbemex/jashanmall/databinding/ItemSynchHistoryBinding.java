/*
 * Binds the item_synch_history layout, a ConstraintLayout root holding the CardView cardView13 and
 * four TextViews, to typed fields. The inflate overloads create the view tree and pass its root to
 * bind, which looks up all five children in a fixed order and constructs the binding only when all
 * are found. The root is kept privately and exposed through getRoot, while the children are public
 * final fields set once in the constructor.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

public final class ItemSynchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView13;

  @NonNull
  public final TextView textViewSynchHistoryDate;

  @NonNull
  public final TextView textViewSynchHistorySubtitle;

  @NonNull
  public final TextView textViewSynchHistoryTime;

  @NonNull
  public final TextView textViewSynchHistoryTitle;

  /**
   * Stores the references only; it is private so that every instance passes through the null
   * checks in bind.
   */
  private ItemSynchHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView13,
      @NonNull TextView textViewSynchHistoryDate, @NonNull TextView textViewSynchHistorySubtitle,
      @NonNull TextView textViewSynchHistoryTime, @NonNull TextView textViewSynchHistoryTitle) {
    this.rootView = rootView;
    this.cardView13 = cardView13;
    this.textViewSynchHistoryDate = textViewSynchHistoryDate;
    this.textViewSynchHistorySubtitle = textViewSynchHistorySubtitle;
    this.textViewSynchHistoryTime = textViewSynchHistoryTime;
    this.textViewSynchHistoryTitle = textViewSynchHistoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here inflate returns the inflated root rather than parent, so bind gets the
    // ConstraintLayout; attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_synch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.cardView13;
      CardView cardView13 = rootView.findViewById(id);
      if (cardView13 == null) {
        break missingId;
      }

      id = R.id.textViewSynchHistoryDate;
      TextView textViewSynchHistoryDate = rootView.findViewById(id);
      if (textViewSynchHistoryDate == null) {
        break missingId;
      }

      id = R.id.textViewSynchHistorySubtitle;
      TextView textViewSynchHistorySubtitle = rootView.findViewById(id);
      if (textViewSynchHistorySubtitle == null) {
        break missingId;
      }

      id = R.id.textViewSynchHistoryTime;
      TextView textViewSynchHistoryTime = rootView.findViewById(id);
      if (textViewSynchHistoryTime == null) {
        break missingId;
      }

      id = R.id.textViewSynchHistoryTitle;
      TextView textViewSynchHistoryTitle = rootView.findViewById(id);
      if (textViewSynchHistoryTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if bind is given a view other
      // than this layout's root.
      return new ItemSynchHistoryBinding((ConstraintLayout) rootView, cardView13,
          textViewSynchHistoryDate, textViewSynchHistorySubtitle, textViewSynchHistoryTime,
          textViewSynchHistoryTitle);
    }
    // id still holds the lookup that failed; if only textViewSynchHistoryTitle is absent, the
    // message names id/textViewSynchHistoryTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
