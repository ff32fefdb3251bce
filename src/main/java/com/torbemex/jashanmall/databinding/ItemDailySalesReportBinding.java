/*
 * Wraps a LinearLayout-rooted row with text views for amount, date-time, invoice-or-CM and mode,
 * and exposes each as a public final field so callers need no further lookups. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up each child by ID and
 * creates the instance through the private constructor. bind can also be called directly on a tree
 * inflated elsewhere.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

public final class ItemDailySalesReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by ID: bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout textView57;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewDateTime;

  @NonNull
  public final TextView textViewInvoiceorCm;

  @NonNull
  public final TextView textViewMode;

  /**
   * Private, so instances exist only after bind has found every required child.
   */
  private ItemDailySalesReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout textView57, @NonNull TextView textViewAmount,
      @NonNull TextView textViewDateTime, @NonNull TextView textViewInvoiceorCm,
      @NonNull TextView textViewMode) {
    this.rootView = rootView;
    this.textView57 = textView57;
    this.textViewAmount = textViewAmount;
    this.textViewDateTime = textViewDateTime;
    this.textViewInvoiceorCm = textViewInvoiceorCm;
    this.textViewMode = textViewMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDailySalesReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout params; the view is then
   * added by addView when attachToParent is true, which therefore needs a non-null parent.
   */
  @NonNull
  public static ItemDailySalesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_daily_sales_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailySalesReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any ID lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-ID exception.
      LinearLayout textView57 = (LinearLayout) rootView;

      // id is set before each lookup so that a break carries the first absent ID to the message
      // below; lookups run in this fixed order, so only that one is reported.
      id = R.id.textViewAmount;
      TextView textViewAmount = rootView.findViewById(R.id.textViewAmount);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewDateTime;
      TextView textViewDateTime = rootView.findViewById(R.id.textViewDateTime);
      if (textViewDateTime == null) {
        break missingId;
      }

      id = R.id.textViewInvoiceorCm;
      TextView textViewInvoiceorCm = rootView.findViewById(R.id.textViewInvoiceorCm);
      if (textViewInvoiceorCm == null) {
        break missingId;
      }

      id = R.id.textViewMode;
      TextView textViewMode = rootView.findViewById(R.id.textViewMode);
      if (textViewMode == null) {
        break missingId;
      }

      return new ItemDailySalesReportBinding((LinearLayout) rootView, textView57, textViewAmount,
          textViewDateTime, textViewInvoiceorCm, textViewMode);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
