/*
 * Lets a salesman set a password after the activation code is verified. Two touch listeners toggle
 * masking on the password and repeat fields, each with its own flag. On click, validation requires
 * both fields to pass commonMethods.validate and to match. Only then is the password sent with the
 * salesman ID from the "data" bundle entry and the device's unique ID. A non-null response passes
 * the ID on to Registration_Success_Fragment.
 */
package com.torbemex.jashanmall.fragment.registration;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.generic.ResponseWithOutData;
import com.torbemex.jashanmall.databinding.FragmentRegistrationStepFourBinding;
import com.torbemex.jashanmall.viewModels.RegistrationViewModel;

public class Registration_Step_Four_Fragment extends BaseFragment {

    /**
     * Each field has its own flag, so revealing one leaves the other masked.
     */
    private boolean isPasswordVisible;
    private boolean isRepeatPasswordVisible;
    protected FragmentRegistrationStepFourBinding fragmentRegistrationStepFourBinding;
    protected RegistrationViewModel registrationViewModel;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View layout) {
        super.onViewReady(savedInstanceState, layout);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_registration_step_four;
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void setOnClickListener() {
        fragmentRegistrationStepFourBinding.button2.setOnClickListener(this::onClick);
        fragmentRegistrationStepFourBinding.editTextPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    final int DRAWABLE_RIGHT = 2;
                    // Index 2 is the right-hand compound drawable; the hit area starts 50 plus the
                    // icon width left of the right edge, e.g. a right of 720 and an icon of 48
                    // give a threshold of 622.
                    if (motionEvent.getRawX() >= (fragmentRegistrationStepFourBinding.editTextPassword.getRight() - 50 - fragmentRegistrationStepFourBinding.editTextPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (isPasswordVisible) {
                            fragmentRegistrationStepFourBinding.editTextPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off, 0);
                            fragmentRegistrationStepFourBinding.editTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            fragmentRegistrationStepFourBinding.editTextPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility, 0);
                            fragmentRegistrationStepFourBinding.editTextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        }
                        isPasswordVisible = !isPasswordVisible;
                        // Consuming the release keeps the field from also handling the tap on the
                        // icon.
                        return true;
                    }
                }
                return false;
            }
        });
        // Uses the same hit test and toggle as the password field, driven by
        // isRepeatPasswordVisible.
        fragmentRegistrationStepFourBinding.editTextRepeatPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    final int DRAWABLE_RIGHT = 2;
                    if (motionEvent.getRawX() >= (fragmentRegistrationStepFourBinding.editTextRepeatPassword.getRight() - 50 - fragmentRegistrationStepFourBinding.editTextRepeatPassword.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (isRepeatPasswordVisible) {
                            fragmentRegistrationStepFourBinding.editTextRepeatPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off, 0);
                            fragmentRegistrationStepFourBinding.editTextRepeatPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            fragmentRegistrationStepFourBinding.editTextRepeatPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility, 0);
                            fragmentRegistrationStepFourBinding.editTextRepeatPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        }
                        isRepeatPasswordVisible = !isRepeatPasswordVisible;
                        return true;
                    }
                }
                return false;
            }
        });

    }

    @Override
    public void onClick(View view) {
        callApi();
    }

    private void callApi() {
        if (validation()) {
            showProgessBar();
            String SalesmanID;
            // The previous step filled this bundle entry with the ID.
            SalesmanID = bundle.getString("data");
            registrationViewModel = new ViewModelProvider(context).get(RegistrationViewModel.class);
            // The repeat field is sent as the new password; validation has already confirmed it
            // equals the first field.
            registrationViewModel.postCreatePassword(SalesmanID,
                    fragmentRegistrationStepFourBinding.editTextRepeatPassword.getText().toString(),
                    commonMethods.getUniqueId(context)).observe(context, new Observer<ResponseWithOutData>() {
                @Override
                public void onChanged(ResponseWithOutData genericResponse) {
                    hideProgressBar();
                    if (genericResponse != null) {
                        // Writing the ID back under "data" lets the success screen, and then the
                        // login screen, prefill it.
                        bundle.putString("data", SalesmanID);
                        commonMethods.loadFragment(new Registration_Success_Fragment(), context, bundle);
                    }
                }
            });
        }
    }

    public boolean validation() {
        // Both fields must pass commonMethods.validate before they are compared; if either fails,
        // false is returned without the mismatch toast.
        if (commonMethods.validate(fragmentRegistrationStepFourBinding.editTextPassword)
                && commonMethods.validate(fragmentRegistrationStepFourBinding.editTextRepeatPassword)) {
            // String.equals is exact and case-sensitive, so "Abc1" and "abc1" count as not
            // matching.
            if (fragmentRegistrationStepFourBinding.editTextPassword.getText().toString()
                    .equals(fragmentRegistrationStepFourBinding.editTextRepeatPassword.getText().toString())) {
                return true;
            } else {
                // A mismatch shows a toast and sends no request.
                commonMethods.showErrorToast(context, "Password do not match");
                return false;
            }
        }
        return false;
    }
}
