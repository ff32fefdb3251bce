/*
 * Binds the popup_menu layout, a LinearLayout root holding a TextView header and a ListView, to
 * typed fields. inflate builds the views and forwards the root to bind, which finds both children
 * by id and constructs the binding only when both exist.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

public final class PopupMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerTitle;

  /**
   * Only the ListView reference is held; bind sets no adapter, so it shows no rows until one is
   * supplied.
   */
  @NonNull
  public final ListView items;

  private PopupMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView headerTitle,
      @NonNull ListView items) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.items = items;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the LinearLayout root rather than parent; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.header_title;
      TextView headerTitle = rootView.findViewById(id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.items;
      ListView items = rootView.findViewById(id);
      if (items == null) {
        break missingId;
      }

      // Reached once both lookups succeed; the cast requires the root of this layout.
      return new PopupMenuBinding((LinearLayout) rootView, headerTitle, items);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
