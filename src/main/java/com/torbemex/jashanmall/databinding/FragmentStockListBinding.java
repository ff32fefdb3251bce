/*
 * Turns the fragment_stock_list view tree into one object whose final fields hold its input field,
 * text views, image and list. Either inflate overload inflates the layout and hands the root to
 * bind, which looks up the six ids in turn and passes the found views to the private constructor.
 * The first missing id throws instead of yielding a binding, so every field of a returned binding
 * refers to a view in that tree.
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
 * Holds the views of fragment_stock_list. All of them are non-null after bind.
 */
public final class FragmentStockListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * Declared as TextView, so any TextView subclass under editText2 satisfies bind; a view of
   * another class fails with ClassCastException.
   */
  @NonNull
  public final TextView editText2;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView6;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private FragmentStockListBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView editText2, @NonNull TextView emptyView, @NonNull ImageView imageView7,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.editText = editText;
    this.editText2 = editText2;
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
  public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root instead of parent, and parent, if
    // any, supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_stock_list, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all six views. The first missing id aborts with a NullPointerException naming it.
   */
  @NonNull
  public static FragmentStockListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Views are checked in field order; if editText2 and recyclerView are both missing, the
      // exception names editText2.
      id = R.id.editText;
      EditText editText = rootView.findViewById(R.id.editText);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editText2;
      TextView editText2 = rootView.findViewById(R.id.editText2);
      if (editText2 == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(R.id.textView6);
      if (textView6 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout.
      return new FragmentStockListBinding((LinearLayout) rootView, editText, editText2, emptyView,
          imageView7, recyclerView, textView6);
    }
    // getResourceName returns a name such as com.torbemex.jashanmall:id/editText, which goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
