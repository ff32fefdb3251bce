/*
 * Binds the item_tab_new_order layout, whose root is a FrameLayout, to eight typed child views:
 * two ImageViews, an EditText, three TextViews and two RelativeLayouts named viewBackground and
 * viewForeground. inflate builds the tree from the layout and forwards its root to bind, which
 * checks the children in declaration order and stops at the first one absent. A returned binding
 * therefore has all eight references set, and getRoot hands back the FrameLayout.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

public final class ItemTabNewOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Declared as EditText, so the lookup in bind expects an editable text field under this id,
   * unlike the TextView of the same name in the other item bindings.
   */
  @NonNull
  public final EditText editTextTextPersonName;

  @NonNull
  public final TextView editTextTextPersonName2;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final RelativeLayout viewBackground;

  @NonNull
  public final RelativeLayout viewForeground;

  /**
   * Stores nine references, the root plus eight children, in the same order bind passes them.
   */
  private ItemTabNewOrderBinding(@NonNull FrameLayout rootView, @NonNull ImageView deleteIcon,
      @NonNull EditText editTextTextPersonName, @NonNull TextView editTextTextPersonName2,
      @NonNull ImageView imageView16, @NonNull TextView textView34, @NonNull TextView textView7,
      @NonNull RelativeLayout viewBackground, @NonNull RelativeLayout viewForeground) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.editTextTextPersonName = editTextTextPersonName;
    this.editTextTextPersonName2 = editTextTextPersonName2;
    this.imageView16 = imageView16;
    this.textView34 = textView34;
    this.textView7 = textView7;
    this.viewBackground = viewBackground;
    this.viewForeground = viewForeground;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes inflate return the FrameLayout itself, not
    // parent, which the cast in bind relies on; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_tab_new_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabNewOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // The id is delete_icon while the field is deleteIcon; ids with underscores map to
      // camel-case fields, as with view_background and view_foreground.
      id = R.id.delete_icon;
      ImageView deleteIcon = rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName;
      EditText editTextTextPersonName = rootView.findViewById(id);
      if (editTextTextPersonName == null) {
        break missingId;
      }

      id = R.id.editTextTextPersonName2;
      TextView editTextTextPersonName2 = rootView.findViewById(id);
      if (editTextTextPersonName2 == null) {
        break missingId;
      }

      id = R.id.imageView16;
      ImageView imageView16 = rootView.findViewById(id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = rootView.findViewById(id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view_background;
      RelativeLayout viewBackground = rootView.findViewById(id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_foreground;
      RelativeLayout viewForeground = rootView.findViewById(id);
      if (viewForeground == null) {
        break missingId;
      }

      // The FrameLayout cast holds only for the root of this layout; binding any other view throws
      // ClassCastException.
      return new ItemTabNewOrderBinding((FrameLayout) rootView, deleteIcon,
          editTextTextPersonName, editTextTextPersonName2, imageView16, textView34, textView7,
          viewBackground, viewForeground);
    }
    // The message carries the full resource name, e.g. "com.torbemex.jashanmall:id/view_foreground"
    // when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, matching the @NonNull contract of
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
