/*
 * Binds the item_tab_order_history layout, a CardView root holding a MaterialButton and three
 * TextViews, to typed fields. inflate creates the views and hands the root to bind, which searches
 * for each child by id and builds the binding only once all four are found. No listeners or text
 * are set here; the binding only exposes the views.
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
import com.google.android.material.button.MaterialButton;

public final class ItemTabOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A MaterialButton from the Material Components library, so the lookup in bind expects that
   * class, or a subclass, under buttonDuplicateInvoicePrint.
   */
  @NonNull
  public final MaterialButton buttonDuplicateInvoicePrint;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewProductName;

  private ItemTabOrderHistoryBinding(@NonNull CardView rootView,
      @NonNull MaterialButton buttonDuplicateInvoicePrint, @NonNull TextView textViewDate,
      @NonNull TextView textViewPrice, @NonNull TextView textViewProductName) {
    this.rootView = rootView;
    this.buttonDuplicateInvoicePrint = buttonDuplicateInvoicePrint;
    this.textViewDate = textViewDate;
    this.textViewPrice = textViewPrice;
    this.textViewProductName = textViewProductName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent, so bind receives the CardView root;
    // attachToParent true then calls addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tab_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabOrderHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.buttonDuplicateInvoicePrint;
      MaterialButton buttonDuplicateInvoicePrint = rootView.findViewById(id);
      if (buttonDuplicateInvoicePrint == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = rootView.findViewById(id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      TextView textViewProductName = rootView.findViewById(id);
      if (textViewProductName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires rootView to be this layout's
      // CardView root.
      return new ItemTabOrderHistoryBinding((CardView) rootView, buttonDuplicateInvoicePrint,
          textViewDate, textViewPrice, textViewProductName);
    }
    // For example, a missing textViewPrice leaves id at R.id.textViewPrice, and the message names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
