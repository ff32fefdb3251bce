/*
 * Gives typed access to fragment_tab_order_history, a FrameLayout that holds an empty-state
 * TextView and recyclerView2. inflate builds the tree detached, adds it to the parent only when
 * asked, and hands the root to bind. bind fails with a NullPointerException naming the first of
 * the two ids it cannot find.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

/**
 * Holds the views with ids in fragment_tab_order_history, a ViewPager page, so it has no back
 * controls. bind checks each of them, so every field is non-null afterwards.
 */
public final class FragmentTabOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * Only bind calls this, after both lookups have returned views.
   */
  private FragmentTabOrderHistoryBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyView,
      @NonNull RecyclerView recyclerView2) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView2 = recyclerView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns this layout's root for bind; a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tab_order_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; if empty_view is present but recyclerView2 is not, the block
    // breaks with id still holding R.id.recyclerView2.
    missingId: {
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentTabOrderHistoryBinding((FrameLayout) rootView, emptyView, recyclerView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
