/*
 * Binds the fragment_change_password tree, a LinearLayout with one button and two text fields,
 * into a single object with typed final fields. The two inflate overloads inflate the layout
 * detached and then call bind. bind resolves the three ids in order and throws on the first one
 * that is absent, so callers never see a null field.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

/**
 * Holds the views of fragment_change_password, the second page of the profile pager.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  /**
   * Private and read only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final EditText editTextRepeatPassword;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button button2,
      @NonNull EditText editTextPassword, @NonNull EditText editTextRepeatPassword) {
    this.rootView = rootView;
    this.button2 = button2;
    this.editTextPassword = editTextPassword;
    this.editTextRepeatPassword = editTextRepeatPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root pointing at this layout's top view, which the
    // LinearLayout cast in bind expects.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      // A null parent with a true flag fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = rootView.findViewById(id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.editTextRepeatPassword;
      EditText editTextRepeatPassword = rootView.findViewById(id);
      if (editTextRepeatPassword == null) {
        break missingId;
      }

      return new FragmentChangePasswordBinding((LinearLayout) rootView, button2, editTextPassword,
          editTextRepeatPassword);
    }
    // id still holds the value from the failed lookup, so a missing editTextRepeatPassword is
    // reported by that name even though the other two were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
