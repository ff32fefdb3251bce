/*
 * Binds the first registration step layout's buttons, images and text views to typed final fields.
 * Inflation always ends in bind, which checks each required id in turn and throws for the first
 * one absent. A successfully returned instance therefore has no null fields. Apart from the views
 * it holds, the class keeps no state.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

public final class FragmentRegistrationStepOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonLogin;

  /**
   * The view found under this id must be a ConstraintLayout. The typed lookup in bind fails with
   * ClassCastException otherwise.
   */
  @NonNull
  public final ConstraintLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView53;

  private FragmentRegistrationStepOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button, @NonNull Button buttonLogin, @NonNull ConstraintLayout frameLayout,
      @NonNull ImageView imageView, @NonNull ImageView imageView21, @NonNull TextView textView,
      @NonNull TextView textView2, @NonNull TextView textView53) {
    this.rootView = rootView;
    this.button = button;
    this.buttonLogin = buttonLogin;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.imageView21 = imageView21;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView53 = textView53;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent. The result is unattached, and its layout
    // params are not built from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root, and attaching manually
    // afterwards still lets bind work on that root. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_registration_step_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStepOneBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The labeled block exits by break on the first missing view, with id already set to that
    // view. The block ends in a return, so the code after it runs only when a view is missing.
    missingId: {
      id = R.id.button;
      Button button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      Button buttonLogin = rootView.findViewById(R.id.buttonLogin);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      ConstraintLayout frameLayout = rootView.findViewById(R.id.frameLayout);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView21;
      ImageView imageView21 = rootView.findViewById(R.id.imageView21);
      if (imageView21 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(R.id.textView2);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView53;
      TextView textView53 = rootView.findViewById(R.id.textView53);
      if (textView53 == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout; any other root type fails here.
      return new FragmentRegistrationStepOneBinding((ConstraintLayout) rootView, button,
          buttonLogin, frameLayout, imageView, imageView21, textView, textView2, textView53);
    }
    // Converts the numeric id to its resource name for the message. Callers that want to handle
    // this failure must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
