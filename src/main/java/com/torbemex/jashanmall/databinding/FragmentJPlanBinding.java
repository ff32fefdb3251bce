/*
 * Wraps the fragment_j_plan tree in a binding that keeps its root LinearLayout and six children as
 * final fields. Either inflate overload inflates detached and optionally adds the root to a
 * parent. bind then resolves the ids in order, returning a complete instance or throwing for the
 * first absent view. There is no input field here, only text, image and list views.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

/**
 * Holds the views with ids in fragment_j_plan. bind checks each of them, so every field is
 * non-null afterwards.
 */
public final class FragmentJPlanBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView6;

  private FragmentJPlanBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyView,
      @NonNull ImageView imageView7, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView16, @NonNull TextView textView20, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.imageView7 = imageView7;
    this.recyclerView = recyclerView;
    this.textView16 = textView16;
    this.textView20 = textView20;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_j_plan, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here. If bind fails
      // afterwards, the view stays attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // emptyView comes from the layout id empty_view. It is checked first, so its absence is
      // reported even if later ids are also missing.
      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView16;
      // textView16 and textView20 are plain TextView lookups, so an id pointing at a different
      // widget type throws ClassCastException at the assignment.
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      return new FragmentJPlanBinding((LinearLayout) rootView, emptyView, imageView7, recyclerView,
          textView16, textView20, textView6);
    }
    // id is left at the failed lookup's value, and the name is resolved through the resources of
    // rootView's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
