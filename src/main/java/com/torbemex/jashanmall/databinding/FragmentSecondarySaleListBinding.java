/*
 * Wraps fragment_secondary_sale_list in an immutable holder of five typed views plus the root.
 * Both inflate overloads build the tree and pass its root to bind, which returns the holder only
 * when every id resolves and otherwise throws naming the first one missing.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

/**
 * Typed references to the views with ids in fragment_secondary_sale_list. bind checks every one
 * of them for null, so callers may use the fields without null checks.
 */
public final class FragmentSecondarySaleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Bound from the id empty_view; the field name is its camel-case form.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView6;

  private FragmentSecondarySaleListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull TextView emptyView, @NonNull ImageView imageView7,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.editText = editText;
    this.emptyView = emptyView;
    this.imageView7 = imageView7;
    this.recyclerView = recyclerView;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondarySaleListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is returned unattached and its layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondarySaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as this layout's root; attaching, if asked for, is done
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_secondary_sale_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondarySaleListBinding bind(@NonNull View rootView) {
    // Set just before each lookup; the break leaves it on the id that came back null, for example
    // R.id.recyclerView if the first three lookups succeed and the fourth fails.
    int id;
    missingId: {
      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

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

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // Only reached when all five lookups returned views; the root cast can still throw
      // ClassCastException.
      return new FragmentSecondarySaleListBinding((LinearLayout) rootView, editText, emptyView,
          imageView7, recyclerView, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate are not forced to catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
