/*
 * Turns the fragment_login view tree into one object holding its button and its two input fields.
 * inflate creates the tree and passes its root to bind, which looks up each required id, stops
 * with an exception on the first one missing, and otherwise builds the binding through the private
 * constructor.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.conf.DrawableEditText;

/**
 * Holds the views of fragment_login. Every field is non-null once bind succeeds.
 */
public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final EditText editTextSalesManId;

  /**
   * Typed as DrawableEditText, so a plain EditText under this id makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final DrawableEditText textInputEditText;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull EditText editTextSalesManId, @NonNull DrawableEditText textInputEditText) {
    this.rootView = rootView;
    this.button = button;
    this.editTextSalesManId = editTextSalesManId;
    this.textInputEditText = textInputEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; parent, when given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all three views. The first missing id aborts with a NullPointerException naming it.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // When several ids are missing the message names the first checked, so button is reported
      // before editTextSalesManId.
      id = R.id.button;
      Button button = rootView.findViewById(R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.editTextSalesManId;
      EditText editTextSalesManId = rootView.findViewById(R.id.editTextSalesManId);
      if (editTextSalesManId == null) {
        break missingId;
      }

      id = R.id.textInputEditText;
      DrawableEditText textInputEditText = rootView.findViewById(R.id.textInputEditText);
      if (textInputEditText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException and no binding
      // is made.
      return new FragmentLoginBinding((ConstraintLayout) rootView, button, editTextSalesManId,
          textInputEditText);
    }
    // Produces a package:type/entry name, for example com.torbemex.jashanmall:id/button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
