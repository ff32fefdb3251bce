/*
 * Binds the section_custom_row_layout layout, a RelativeLayout root with a RecyclerView and two
 * TextViews, to typed fields. inflate creates the tree and forwards its root to bind, which looks
 * up itemRecyclerView, sectionLabel and sectionShowAllButton in that order and throws at the first
 * one missing. The binding holds references only and configures none of the views.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

public final class SectionCustomRowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; without both it lays out no
   * items.
   */
  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView sectionLabel;

  @NonNull
  public final TextView sectionShowAllButton;

  private SectionCustomRowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView sectionLabel,
      @NonNull TextView sectionShowAllButton) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.sectionLabel = sectionLabel;
    this.sectionShowAllButton = sectionShowAllButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionCustomRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the RelativeLayout root that bind casts; addView
    // runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.section_custom_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionCustomRowLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.item_recycler_view;
      RecyclerView itemRecyclerView = rootView.findViewById(id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.section_label;
      TextView sectionLabel = rootView.findViewById(id);
      if (sectionLabel == null) {
        break missingId;
      }

      id = R.id.section_show_all_button;
      TextView sectionShowAllButton = rootView.findViewById(id);
      if (sectionShowAllButton == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if bind was handed a view that is not
      // this layout's root.
      return new SectionCustomRowLayoutBinding((RelativeLayout) rootView, itemRecyclerView,
          sectionLabel, sectionShowAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
