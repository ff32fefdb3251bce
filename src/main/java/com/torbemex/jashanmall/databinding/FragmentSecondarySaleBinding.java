/*
 * Wraps fragment_secondary_sale with nine typed views and its LinearLayout root. Control always
 * passes through bind, whether from the inflate overloads or a direct call with an inflated tree.
 * bind yields a holder only when all nine ids resolve, and otherwise throws a NullPointerException
 * naming the first missing id.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

/**
 * Typed references to the views with ids in fragment_secondary_sale. bind checks every one of
 * them for null, so callers may use the fields without null checks.
 */
public final class FragmentSecondarySaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button2;

  /**
   * The typed lookup in bind assigns this id's view to CardView, so the view must be a CardView or
   * a subclass of it.
   */
  @NonNull
  public final CardView cardView9;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView6;

  /**
   * Private; reached only from bind with every argument checked.
   */
  private FragmentSecondarySaleBinding(@NonNull LinearLayout rootView, @NonNull Button button2,
      @NonNull CardView cardView9, @NonNull TextView emptyView, @NonNull ImageView imageView7,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.button2 = button2;
    this.cardView9 = cardView9;
    this.emptyView = emptyView;
    this.imageView7 = imageView7;
    this.recyclerView = recyclerView;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondarySaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and no parent layout params are
    // generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondarySaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value at this layout's root, which is what bind
    // expects to search and cast.
    View root = inflater.inflate(R.layout.fragment_secondary_sale, parent, false);
    if (attachToParent) {
      // Runs only on a true flag; a null parent then throws before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks nine ids in a fixed order; with cardView9 and textView31 both absent, only cardView9 is
   * reported, because its lookup is second and breaks out first.
   */
  @NonNull
  public static FragmentSecondarySaleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it holds the id that returned null.
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.cardView9;
      CardView cardView9 = rootView.findViewById(id);
      if (cardView9 == null) {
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

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast to LinearLayout is the last thing that can fail: a wrong root type throws
      // ClassCastException even when all ids were found.
      return new FragmentSecondarySaleBinding((LinearLayout) rootView, button2, cardView9,
          emptyView, imageView7, recyclerView, textView30, textView31, textView32, textView6);
    }
    // Looks up the name through the root's Resources, giving package:type/entry text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
