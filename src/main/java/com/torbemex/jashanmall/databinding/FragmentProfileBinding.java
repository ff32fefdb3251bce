/*
 * Exposes eight typed views from fragment_profile together with the LinearLayout root. Both
 * inflate overloads build the tree and pass its root to bind. bind resolves each id and either
 * returns the complete holder or throws on the first id it cannot find. The fields are final, so a
 * holder keeps pointing at the same views for its lifetime.
 */
package com.torbemex.jashanmall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.torbemex.jashanmall.R;

/**
 * Holds the views of fragment_profile: the header, the salesman name, the two page choices, the
 * pager and the logout button.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView imageView7;

  /**
   * This and radioButtonViewProfile are bound by their own ids, independent of radioGroupProfile,
   * so each must exist in the layout for bind to succeed.
   */
  @NonNull
  public final RadioButton radioButtonChangePassword;

  @NonNull
  public final RadioButton radioButtonViewProfile;

  @NonNull
  public final RadioGroup radioGroupProfile;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewUserName;

  /**
   * Typed as the AndroidX ViewPager; a view with this id of an unrelated class makes the typed
   * lookup in bind throw ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind and never hold a null view.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull Button button2,
      @NonNull ImageView imageView7, @NonNull RadioButton radioButtonChangePassword,
      @NonNull RadioButton radioButtonViewProfile, @NonNull RadioGroup radioGroupProfile,
      @NonNull TextView textView6, @NonNull TextView textViewUserName,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.button2 = button2;
    this.imageView7 = imageView7;
    this.radioButtonChangePassword = radioButtonChangePassword;
    this.radioButtonViewProfile = radioButtonViewProfile;
    this.radioGroupProfile = radioGroupProfile;
    this.textView6 = textView6;
    this.textViewUserName = textViewUserName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // ignored by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root itself afterwards, so bind searches this
    // layout's root, never the parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Walks the ids from button2 to viewPager; if only textViewUserName is absent, the first six
   * lookups pass, the seventh breaks out, viewPager is never searched, and the error names
   * textViewUserName.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button2;
      Button button2 = rootView.findViewById(id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = rootView.findViewById(id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.radioButtonChangePassword;
      RadioButton radioButtonChangePassword = rootView.findViewById(id);
      if (radioButtonChangePassword == null) {
        break missingId;
      }

      id = R.id.radioButtonViewProfile;
      RadioButton radioButtonViewProfile = rootView.findViewById(id);
      if (radioButtonViewProfile == null) {
        break missingId;
      }

      id = R.id.radioGroupProfile;
      RadioGroup radioGroupProfile = rootView.findViewById(id);
      if (radioGroupProfile == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = rootView.findViewById(id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentProfileBinding((LinearLayout) rootView, button2, imageView7,
          radioButtonChangePassword, radioButtonViewProfile, radioGroupProfile, textView6,
          textViewUserName, viewPager);
    }
    // Converts the int id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
