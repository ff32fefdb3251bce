/*
 * Holds typed references to the views of the fourth registration step layout: two DrawableEditText
 * inputs with their titles, a button, text views and containers. Both inflate overloads lead to
 * bind. bind looks up each required view under the root and either builds the holder or throws,
 * naming the first id it could not find. The root must be a ConstraintLayout. Every field is set
 * once in the private constructor and never changes afterwards, so a returned instance carries no
 * other state.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.conf.DrawableEditText;

public final class FragmentRegistrationStepFourBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is private so callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final DrawableEditText editTextPassword;

  @NonNull
  public final DrawableEditText editTextRepeatPassword;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textViewPasswordTitle;

  @NonNull
  public final TextView textViewRepeatPasswordTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found.
   */
  private FragmentRegistrationStepFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button2, @NonNull ConstraintLayout constraintLayout,
      @NonNull DrawableEditText editTextPassword, @NonNull DrawableEditText editTextRepeatPassword,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textViewPasswordTitle, @NonNull TextView textViewRepeatPasswordTitle) {
    this.rootView = rootView;
    this.button2 = button2;
    this.constraintLayout = constraintLayout;
    this.editTextPassword = editTextPassword;
    this.editTextRepeatPassword = editTextRepeatPassword;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textViewPasswordTitle = textViewPasswordTitle;
    this.textViewRepeatPasswordTitle = textViewRepeatPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegistrationStepFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationStepFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because attaching through the inflater would make it return the
    // parent instead of the inflated root that bind needs. The parent, if given, still lets the
    // inflater build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_registration_step_four, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it with
    // no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationStepFourBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that failed.
    // Lookups run in field order: if button2 and textView4 are both absent, the message names
    // button2. findViewById searches the whole subtree, so nested views are found too.
    missingId: {
      id = R.id.button2;
      Button button2 = rootView.findViewById(R.id.button2);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = rootView.findViewById(R.id.constraintLayout);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      DrawableEditText editTextPassword = rootView.findViewById(R.id.editTextPassword);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextRepeatPassword;
      DrawableEditText editTextRepeatPassword = rootView.findViewById(R.id.editTextRepeatPassword);
      if (editTextRepeatPassword == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(R.id.textView4);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textViewPasswordTitle;
      TextView textViewPasswordTitle = rootView.findViewById(R.id.textViewPasswordTitle);
      if (textViewPasswordTitle == null) {
        break missingId;
      }

      id = R.id.textViewRepeatPasswordTitle;
      TextView textViewRepeatPasswordTitle = rootView.findViewById(R.id.textViewRepeatPasswordTitle);
      if (textViewRepeatPasswordTitle == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout itself. Any other root
      // type throws ClassCastException here, even when every child was found.
      return new FragmentRegistrationStepFourBinding((ConstraintLayout) rootView, button2,
          constraintLayout, editTextPassword, editTextRepeatPassword, linearLayout, linearLayout2,
          textView3, textView4, textViewPasswordTitle, textViewRepeatPasswordTitle);
    }
    // getResourceName gives the full "package:id/name" form, so the message shows which view was
    // missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
