/*
 * Inflates or wraps the fragment_stock_return layout and collects its fourteen views that have ids
 * into one immutable object rooted at a LinearLayout. Both inflate overloads end in bind. bind
 * looks up each view in a fixed order, stops at the first lookup that returns null and throws with
 * that view's resource name. Otherwise it casts the root and passes every view to the private
 * constructor. Callers then read the public final fields, and getRoot returns the layout's top
 * view.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

/**
 * Typed references to the views with ids in fragment_stock_return. bind checks every one of them
 * for null, so callers may use the fields without null checks.
 */
public final class FragmentStockReturnBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the given root to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CardView cardView9;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RadioButton radioButtonOffline;

  @NonNull
  public final RadioButton radioButtonOnline;

  @NonNull
  public final RadioGroup radioGroupStockReturn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView20;

  /**
   * Typed as EditText, and the typed lookup in bind throws ClassCastException if the view carrying
   * this id is not an EditText or a subclass of it.
   */
  @NonNull
  public final EditText textView30;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView75;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument is null; the
   * parameter order matches bind's lookup order.
   */
  private FragmentStockReturnBinding(@NonNull LinearLayout rootView, @NonNull Button buttonReset,
      @NonNull Button buttonSave, @NonNull CardView cardView9, @NonNull TextView emptyView,
      @NonNull ImageView imageView7, @NonNull RadioButton radioButtonOffline,
      @NonNull RadioButton radioButtonOnline, @NonNull RadioGroup radioGroupStockReturn,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView20,
      @NonNull EditText textView30, @NonNull TextView textView32, @NonNull TextView textView6,
      @NonNull TextView textView75) {
    this.rootView = rootView;
    this.buttonReset = buttonReset;
    this.buttonSave = buttonSave;
    this.cardView9 = cardView9;
    this.emptyView = emptyView;
    this.imageView7 = imageView7;
    this.radioButtonOffline = radioButtonOffline;
    this.radioButtonOnline = radioButtonOnline;
    this.radioGroupStockReturn = radioGroupStockReturn;
    this.recyclerView = recyclerView;
    this.textView20 = textView20;
    this.textView30 = textView30;
    this.textView32 = textView32;
    this.textView6 = textView6;
    this.textView75 = textView75;
  }

  /**
   * Overrides ViewBinding with the narrower LinearLayout return type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a standalone root: with no parent the root gets no parent-derived layout params
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentStockReturnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToParent false, so inflate returns this layout's root rather than
    // the parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_stock_return, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; findViewById searches the whole subtree, so the ids may
   * sit at any depth below rootView.
   */
  @NonNull
  public static FragmentStockReturnBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after the labeled block is left by break it names the view
    // that was missing.
    int id;
    // Each step sets id, looks up the view and breaks on null; with buttonReset and buttonSave
    // present but cardView9 absent, the third step breaks and the error names cardView9.
    missingId: {
      id = R.id.buttonReset;
      Button buttonReset = rootView.findViewById(id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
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

      id = R.id.textView20;
      TextView textView20 = rootView.findViewById(id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.textView30;
      EditText textView30 = rootView.findViewById(id);
      if (textView30 == null) {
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

      id = R.id.textView75;
      TextView textView75 = rootView.findViewById(id);
      if (textView75 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views; the cast still fails if the root is
      // not a LinearLayout.
      return new FragmentStockReturnBinding((LinearLayout) rootView, buttonReset, buttonSave,
          cardView9, emptyView, imageView7, radioButtonOffline, radioButtonOnline,
          radioGroupStockReturn, recyclerView, textView20, textView30, textView32, textView6,
          textView75);
    }
    // Turns the integer id into its full resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
