/*
 * Connects the views of the fragment_synch_history layout to typed, final fields. inflate builds
 * the tree and passes its root to bind, which looks up six required ids in order. bind throws
 * NullPointerException naming the first id it cannot find; otherwise it constructs the binding
 * with the root cast to ConstraintLayout, and getRoot returns that root.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

public final class FragmentSynchHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  /**
   * Named editText but declared and looked up as TextView, so any TextView or TextView subclass
   * with this id satisfies the lookup.
   */
  @NonNull
  public final TextView editText;

  /**
   * The field name differs from its resource id, which is empty_view; bind maps one to the other.
   */
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView6;

  private FragmentSynchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout5, @NonNull TextView editText,
      @NonNull TextView emptyView, @NonNull ImageView imageView7,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.constraintLayout5 = constraintLayout5;
    this.editText = editText;
    this.emptyView = emptyView;
    this.imageView7 = imageView7;
    this.recyclerView = recyclerView;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSynchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since the view is added with
   * parent.addView after being inflated with attachment turned off.
   */
  @NonNull
  public static FragmentSynchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_synch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSynchHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break out of this block it names the first absent
    // view. The return at the end is reached only when all six views are found.
    missingId: {
      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = rootView.findViewById(id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.editText;
      TextView editText = rootView.findViewById(id);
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

      return new FragmentSynchHistoryBinding((ConstraintLayout) rootView, constraintLayout5,
          editText, emptyView, imageView7, recyclerView, textView6);
    }
    // getResourceName turns the saved id into its full resource name. A root of the wrong type
    // never gets here; it fails instead at the cast in the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
