/*
 * Binds the item_sub_detail_seondary_sale_item layout, a CardView root holding three TextViews, to
 * typed fields. Either inflate overload creates the views and hands the root to bind, and bind can
 * also be called on a root inflated elsewhere. bind finds each child once and throws before
 * construction if any is absent, so every public field is non-null afterwards.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

public final class ItemSubDetailSeondarySaleItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView editTextTextPersonName;

  @NonNull
  public final TextView editTextTextPersonName2;

  @NonNull
  public final TextView textView7;

  private ItemSubDetailSeondarySaleItemBinding(@NonNull CardView rootView,
      @NonNull TextView editTextTextPersonName, @NonNull TextView editTextTextPersonName2,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.editTextTextPersonName = editTextTextPersonName;
    this.editTextTextPersonName2 = editTextTextPersonName2;
    this.textView7 = textView7;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubDetailSeondarySaleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubDetailSeondarySaleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root, which bind needs, while
    // parent can still supply layout parameters; if attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_sub_detail_seondary_sale_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubDetailSeondarySaleItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.editTextTextPersonName;
      TextView editTextTextPersonName = rootView.findViewById(id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName2;
      TextView editTextTextPersonName2 = rootView.findViewById(id);
      if (editTextTextPersonName2 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // The cast requires the root of this layout, a CardView; any other view type throws
      // ClassCastException here.
      return new ItemSubDetailSeondarySaleItemBinding((CardView) rootView, editTextTextPersonName,
          editTextTextPersonName2, textView7);
    }
    // Only reached through a break, so id is the first id not found; when the first two lookups
    // succeed, the reported name ends in id/textView7.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
