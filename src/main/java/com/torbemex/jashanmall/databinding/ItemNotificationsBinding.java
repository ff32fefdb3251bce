/*
 * Binds a ConstraintLayout-rooted notification item with a card and four text views for a
 * sync-history date, time, title and subtitle, all required. Callers get an instance from either
 * inflate overload or from bind on an existing tree, then set text through the public final
 * fields. bind resolves the five children in order and throws a NullPointerException naming the
 * first missing ID. A partly filled binding is therefore never returned.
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

public final class ItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant card found by ID; the root itself is the ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final CardView cardView13;

  /**
   * Date and time sit in separate TextViews, so callers set each one on its own.
   */
  @NonNull
  public final TextView textViewSynchHistoryDate;

  @NonNull
  public final TextView textViewSynchHistorySubtitle;

  @NonNull
  public final TextView textViewSynchHistoryTime;

  @NonNull
  public final TextView textViewSynchHistoryTitle;

  /**
   * Private, so the only way to an instance is bind after all five lookups succeed.
   */
  private ItemNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView13, @NonNull TextView textViewSynchHistoryDate,
      @NonNull TextView textViewSynchHistorySubtitle, @NonNull TextView textViewSynchHistoryTime,
      @NonNull TextView textViewSynchHistoryTitle) {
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

  /**
   * Inflates with no parent, so the root's layout_ attributes take effect only once a container
   * adds it.
   */
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent because addView is called on it; false leaves
   * adding the view to the caller.
   */
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set to each ID before its lookup so a break reports that ID; order is card, date,
      // subtitle, time, title.
      id = R.id.cardView13;
      CardView cardView13 = rootView.findViewById(R.id.cardView13);
      if (cardView13 == null) {
        break missingId;
      }

      id = R.id.textViewSynchHistoryDate;
      TextView textViewSynchHistoryDate = rootView.findViewById(R.id.textViewSynchHistoryDate);
      if (textViewSynchHistoryDate == null) {
        break missingId;
      }

      id = R.id.textViewSynchHistorySubtitle;
      TextView textViewSynchHistorySubtitle = rootView.findViewById(R.id.textViewSynchHistorySubtitle);
      if (textViewSynchHistorySubtitle == null) {
        break missingId;
      }

      id = R.id.textViewSynchHistoryTime;
      TextView textViewSynchHistoryTime = rootView.findViewById(R.id.textViewSynchHistoryTime);
      if (textViewSynchHistoryTime == null) {
        break missingId;
      }

      id = R.id.textViewSynchHistoryTitle;
      TextView textViewSynchHistoryTitle = rootView.findViewById(R.id.textViewSynchHistoryTitle);
      if (textViewSynchHistoryTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes; a root of another
      // class fails here with ClassCastException.
      return new ItemNotificationsBinding((ConstraintLayout) rootView, cardView13,
          textViewSynchHistoryDate, textViewSynchHistorySubtitle, textViewSynchHistoryTime,
          textViewSynchHistoryTitle);
    }
    // For example, a missing title view gives a message ending in id/textViewSynchHistoryTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
