/*
 * Wraps the fragment_orders layout with ten typed view references: a button, two text inputs, a
 * radio group, two radio buttons, a list, an image and two texts. Callers create it through either
 * inflate overload, which inflates the layout and forwards the root to bind, or through bind on an
 * existing tree. bind checks the ten ids in a fixed order and returns only a complete,
 * unchangeable instance; otherwise it throws naming the first id it could not find.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Typed references to the views with ids in fragment_orders. bind checks every one of them for
 * null, so callers may use the fields without null checks.
 */
public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonApply;

  @NonNull
  public final EditText editTextDate;

  @NonNull
  public final EditText editTextOrderNo;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RadioButton radioButtonOffline;

  @NonNull
  public final RadioButton radioButtonOnline;

  /**
   * Held alongside the two RadioButton fields; bind looks each of the three up separately by its
   * own id rather than through the group.
   */
  @NonNull
  public final RadioGroup radioGroupStockReturn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView6;

  /**
   * Private; bind is the sole caller and supplies the root already cast to LinearLayout.
   */
  private FragmentOrdersBinding(@NonNull LinearLayout rootView, @NonNull Button buttonApply,
      @NonNull EditText editTextDate, @NonNull EditText editTextOrderNo,
      @NonNull TextView emptyView, @NonNull ImageView imageView7,
      @NonNull RadioButton radioButtonOffline, @NonNull RadioButton radioButtonOnline,
      @NonNull RadioGroup radioGroupStockReturn, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.editTextDate = editTextDate;
    this.editTextOrderNo = editTextOrderNo;
    this.emptyView = emptyView;
    this.imageView7 = imageView7;
    this.radioButtonOffline = radioButtonOffline;
    this.radioButtonOnline = radioButtonOnline;
    this.radioGroupStockReturn = radioGroupStockReturn;
    this.recyclerView = recyclerView;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot false lets the root take layout params from the
    // parent yet keeps the returned view as this layout's root.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException and no
      // binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which id is reported: a tree lacking both editTextOrderNo and
   * recyclerView reports editTextOrderNo, since the third lookup breaks out before the ninth is
   * tried.
   */
  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Stays assigned after the labeled block ends, so the failing id is known at the throw.
    int id;
    missingId: {
      id = R.id.buttonApply;
      Button buttonApply = rootView.findViewById(id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.editTextDate;
      EditText editTextDate = rootView.findViewById(id);
      if (editTextDate == null) {
        break missingId;
      }

      id = R.id.editTextOrderNo;
      EditText editTextOrderNo = rootView.findViewById(id);
      if (editTextOrderNo == null) {
        break missingId;
      }

      // Looks up empty_view, stored in the camel-case field emptyView.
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

      id = R.id.radioButtonOffline;
      RadioButton radioButtonOffline = rootView.findViewById(id);
      if (radioButtonOffline == null) {
        break missingId;
      }

      id = R.id.radioButtonOnline;
      RadioButton radioButtonOnline = rootView.findViewById(id);
      if (radioButtonOnline == null) {
        break missingId;
      }

      id = R.id.radioGroupStockReturn;
      RadioGroup radioGroupStockReturn = rootView.findViewById(id);
      if (radioGroupStockReturn == null) {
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

      // Every local passed here is non-null, since each lookup above breaks out on null.
      return new FragmentOrdersBinding((LinearLayout) rootView, buttonApply, editTextDate,
          editTextOrderNo, emptyView, imageView7, radioButtonOffline, radioButtonOnline,
          radioGroupStockReturn, recyclerView, textView6);
    }
    // getResourceName yields the full package:type/entry form, such as one ending in
    // id/buttonApply, which tells more in the message than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
