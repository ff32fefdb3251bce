/*
 * Wraps an inflated or existing fragment_capture_image tree in one object that holds its root
 * LinearLayout and five typed child views, each found once by id. Either inflate overload inflates
 * the layout and hands the root to bind. bind walks the ids in declaration order and builds the
 * instance only when every lookup succeeds; otherwise it throws, so a partly filled binding is
 * never returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

/**
 * Holds the views with ids in fragment_capture_image. bind checks each of them, so every field
 * is non-null afterwards.
 */
public final class FragmentCaptureImageBinding implements ViewBinding {
  /**
   * Stays private; getRoot returns it with the narrower LinearLayout type in place of View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonCapture;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView6;

  private FragmentCaptureImageBinding(@NonNull LinearLayout rootView, @NonNull Button buttonCapture,
      @NonNull Button buttonSave, @NonNull ImageView imageView7, @NonNull RecyclerView recyclerView,
      @NonNull TextView textView6) {
    this.rootView = rootView;
    this.buttonCapture = buttonCapture;
    this.buttonSave = buttonSave;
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
  public static FragmentCaptureImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCaptureImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater returns this layout's own root rather
    // than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_capture_image, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCaptureImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonCapture;
      // Order matters only for the error: when both buttons are absent, the exception names
      // buttonCapture because it is checked first.
      Button buttonCapture = rootView.findViewById(id);
      if (buttonCapture == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = rootView.findViewById(id);
      if (buttonSave == null) {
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

      // A root that is not a LinearLayout passes every lookup above and then fails here with
      // ClassCastException.
      return new FragmentCaptureImageBinding((LinearLayout) rootView, buttonCapture, buttonSave,
          imageView7, recyclerView, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
