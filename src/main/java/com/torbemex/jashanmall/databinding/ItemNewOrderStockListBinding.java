/*
 * Binds a FrameLayout-rooted stock-list row with two edit fields, a check box, two text views, a
 * card, a delete icon and two RelativeLayouts held as viewBackground and viewForeground. inflate
 * creates the tree, and bind resolves all nine children by ID before building the instance. If a
 * child is absent, bind throws a NullPointerException naming the first one. Camel-case fields map
 * to snake-case IDs where the layout uses them, such as deleteIcon for delete_icon.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

public final class ItemNewOrderStockListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID under the root, so it is a descendant card, not the FrameLayout root.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Both EditText fields keep user input on the widgets themselves; the binding holds no copy of
   * their text.
   */
  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final EditText editTextTextPersonName3;

  /**
   * A CheckBox, so its checked state is read and set on this widget; the binding does not track
   * it.
   */
  @NonNull
  public final CheckBox radioButton;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView7;

  /**
   * Both RelativeLayouts are found by ID anywhere under the root, so bind does not check how they
   * are nested or stacked.
   */
  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final RelativeLayout viewForeground;

  private ItemNewOrderStockListBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView deleteIcon, @NonNull EditText editTextTextPersonName,
      @NonNull EditText editTextTextPersonName3, @NonNull CheckBox radioButton,
      @NonNull TextView textView10, @NonNull TextView textView7,
      @NonNull RelativeLayout viewBackground, @NonNull RelativeLayout viewForeground) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.deleteIcon = deleteIcon;
    this.editTextTextPersonName = editTextTextPersonName;
    this.editTextTextPersonName3 = editTextTextPersonName3;
    this.radioButton = radioButton;
    this.textView10 = textView10;
    this.textView7 = textView7;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes get no container until it is added to
   * one.
   */
  @NonNull
  public static ItemNewOrderStockListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewOrderStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the row joins the parent only through addView when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_order_stock_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewOrderStockListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup records its ID in id first, so the break passes the exact missing ID to the
      // exception; the order here decides which ID is named.
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      // The lookup uses the snake-case resource ID, so a missing icon is reported by a name ending
      // in id/delete_icon, not deleteIcon.
      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(R.id.delete_icon);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      EditText editTextTextPersonName = rootView.findViewById(R.id.editTextTextPersonName);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName3;
      EditText editTextTextPersonName3 = rootView.findViewById(R.id.editTextTextPersonName3);
      if (editTextTextPersonName3 == null) {
        break missingId;
      }

      id = R.id.radioButton;
      CheckBox radioButton = rootView.findViewById(R.id.radioButton);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(R.id.textView10);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(R.id.textView7);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(R.id.view_background);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      RelativeLayout viewForeground = rootView.findViewById(R.id.view_foreground);
      if (viewForeground == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all nine lookups pass; a root of another class
      // then throws ClassCastException here.
      return new ItemNewOrderStockListBinding((FrameLayout) rootView, cardView, deleteIcon,
          editTextTextPersonName, editTextTextPersonName3, radioButton, textView10, textView7,
          viewBackground, viewForeground);
    }
    // getResourceName expands the int ID into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
