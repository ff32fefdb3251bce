/*
 * Gives typed access to the seven id'd views of fragment_new_order_stock_list. Both inflate paths
 * end in bind, which looks the ids up below the supplied root. It either returns an immutable
 * holder with all seven set or throws NullPointerException naming the first absent id.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Holds the views with ids in fragment_new_order_stock_list. bind checks each of them, so every
 * field is non-null afterwards.
 */
public final class FragmentNewOrderStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editText;

  /**
   * Typed as TextView, so the lookup accepts a TextView or any subclass such as EditText, and
   * callers get only TextView methods without a cast.
   */
  @NonNull
  public final TextView editText2;

  /**
   * Filled from the id empty_view; the field name is that id converted to camel case.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textView6;

  private FragmentNewOrderStockListBinding(@NonNull LinearLayout rootView, @NonNull Button button,
      @NonNull EditText editText, @NonNull TextView editText2, @NonNull TextView emptyView,
      @NonNull ImageView imageView7, @NonNull RecyclerView recyclerView2,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.button = button;
    this.editText = editText;
    this.editText2 = editText2;
    this.emptyView = emptyView;
    this.imageView7 = imageView7;
    this.recyclerView2 = recyclerView2;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewOrderStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewOrderStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the new root that bind must search.
    View root = inflater.inflate(R.layout.fragment_new_order_stock_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewOrderStockListBinding bind(@NonNull View rootView) {
    // Updated before each findViewById call, so at the break it holds exactly the id that came
    // back null.
    int id;
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText2;
      TextView editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      // The only snake-case id in this layout's checks; a failure here produces a message whose
      // resource name ends in empty_view.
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

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // The root is cast only now, after all seven lookups, so a wrong root type surfaces as
      // ClassCastException, not the missing-view error.
      return new FragmentNewOrderStockListBinding((LinearLayout) rootView, button, editText,
          editText2, emptyView, imageView7, recyclerView2, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
