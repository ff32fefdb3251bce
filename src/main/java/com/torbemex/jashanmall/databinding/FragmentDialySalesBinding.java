/*
 * Turns the fragment_dialy_sales view tree into one object whose final fields hold its views.
 * Either inflate overload inflates the layout and hands the root to bind, which finds each
 * required id under that root and passes the views to the private constructor. A missing view
 * stops the binding with an exception instead of leaving a null field. The fields are set once, so
 * a binding stays tied to the tree it was built from.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

/**
 * Holds the views of fragment_dialy_sales. textView15 is the RadioGroup that switches the report.
 * All of them are non-null after bind.
 */
public final class FragmentDialySalesBinding implements ViewBinding {
  /**
   * The view bind was given, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RadioButton radioButtonAllStocks;

  @NonNull
  public final RadioButton radioButtonSalesReport;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * bind assigns the found view to this type, so a view of another class under textView15 fails
   * with ClassCastException.
   */
  @NonNull
  public final RadioGroup textView15;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentDialySalesBinding(@NonNull LinearLayout rootView, @NonNull Button button2,
      @NonNull TextView emptyView, @NonNull ImageView imageView7,
      @NonNull RadioButton radioButtonAllStocks, @NonNull RadioButton radioButtonSalesReport,
      @NonNull RecyclerView recyclerView, @NonNull RadioGroup textView15,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.button2 = button2;
    this.emptyView = emptyView;
    this.imageView7 = imageView7;
    this.radioButtonAllStocks = radioButtonAllStocks;
    this.radioButtonSalesReport = radioButtonSalesReport;
    this.recyclerView = recyclerView;
    this.textView15 = textView15;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialySalesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so the root's layout_
    // attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialySalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root rather than parent, and
    // parent, when given, still supplies the root's layout params; that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_dialy_sales, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all eight views. The first missing id aborts with a NullPointerException naming it.
   */
  @NonNull
  public static FragmentDialySalesBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order; with empty_view and recyclerView both missing, the exception
      // names empty_view, the earlier check.
      id = R.id.button2;
      Button button2 = rootView.findViewById(R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(R.id.imageView7);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.radioButtonAllStocks;
      RadioButton radioButtonAllStocks = rootView.findViewById(R.id.radioButtonAllStocks);
      if (radioButtonAllStocks == null) {
        break missingId;
      }

      id = R.id.radioButtonSalesReport;
      RadioButton radioButtonSalesReport = rootView.findViewById(R.id.radioButtonSalesReport);
      if (radioButtonSalesReport == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView15;
      RadioGroup textView15 = rootView.findViewById(R.id.textView15);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentDialySalesBinding((LinearLayout) rootView, button2, emptyView, imageView7,
          radioButtonAllStocks, radioButtonSalesReport, recyclerView, textView15, textView6);
    }
    // getResourceName gives the full package:type/entry name, such as
    // com.torbemex.jashanmall:id/button2, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
