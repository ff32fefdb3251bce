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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.data.model.response.registration.Registration;
import com.mukesh.OtpView;

/**
 * Base binding for fragment_registration_step_three. It exposes the layout's views and the
 * Registration model, while subclasses supply setModel and the view updates.
 */
public abstract class FragmentRegistrationStepThreeBinding extends ViewDataBinding {
  @NonNull
  public final Button button2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final OtpView otpView;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Last value given to setModel. It is null until set, and getModel returns it unchanged.
   */
  @Bindable
  protected Registration mModel;

  protected FragmentRegistrationStepThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button2, ImageView imageView3, LinearLayout linearLayout,
      OtpView otpView, TextView textView3, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout;
    this.otpView = otpView;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Implementations must store the model and schedule a rebind, or the bound views keep showing
   * old values.
   */
  public abstract void setModel(@Nullable Registration model);

  @Nullable
  public Registration getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentRegistrationStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component. Only the deprecated overloads accept a
    // custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent instance
   * to bind adapters and create instance of binding.
   */
  @Deprecated
  @NonNull
  public static FragmentRegistrationStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the detached inflate of plain view bindings, inflateInternal itself attaches to root
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentRegistrationStepThreeBinding>inflateInternal(inflater, R.layout.fragment_registration_step_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegistrationStepThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent instance
   * to bind adapters and create instance of binding.
   */
  @Deprecated
  @NonNull
  public static FragmentRegistrationStepThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRegistrationStepThreeBinding>inflateInternal(inflater, R.layout.fragment_registration_step_three, null, false, component);
  }

  /**
   * view must be the root of an already inflated fragment_registration_step_three.
   */
  public static FragmentRegistrationStepThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use this method to provide custom DataBindingComponent instance
   * to bind adapters and create instance of binding.
   */
  @Deprecated
  public static FragmentRegistrationStepThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to this binding type.
    return (FragmentRegistrationStepThreeBinding)bind(component, view, R.layout.fragment_registration_step_three);
  }
}
