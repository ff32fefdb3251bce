/*
 * Gives typed access to the fragment_contacts view tree: its root LinearLayout and five children,
 * each resolved once by id. The inflate overloads inflate the layout without attaching it,
 * optionally add it to a parent, and pass the root to bind; bind can also be used on its own for a
 * tree inflated elsewhere. The same id names appear in fragment_all_images, but each lookup
 * searches only under the given root, so the shared ids do not collide.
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
 * Holds the views of fragment_contacts. The field emptyView is looked up by the layout id
 * empty_view.
 */
public final class FragmentContactsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView6;

  private FragmentContactsBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextView emptyView, @NonNull ImageView imageView7,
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
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, so the returned root is unattached and carries no
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contacts, parent, false);
    if (attachToParent) {
      // Attaching happens after inflation and before bind, so a bind failure still leaves the view
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactsBinding bind(@NonNull View rootView) {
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

      // Reached only after all five lookups succeed; the cast then requires the root itself to be
      // a LinearLayout.
      return new FragmentContactsBinding((LinearLayout) rootView, editText, emptyView, imageView7,
          recyclerView, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
