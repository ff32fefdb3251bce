/*
 * Lets the signed-in salesman set a new password by entering it twice. Touch listeners on both
 * fields turn the trailing eye icon into a show/hide toggle, and each field has its own visibility
 * flag. Pressing button2 runs validation; only when both fields pass and match is the request sent
 * through RegistrationViewModel with the salesman's ID, the new password and the device's unique
 * ID. On a "200" status the fields are cleared, and a hashed form of the new password is saved in
 * shared preferences under "password".
 */
package com.torbemex.jashanmall.fragment.main;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.model.generic.ResponseWithOutData;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetails;
import com.torbemex.jashanmall.databinding.FragmentChangePasswordBinding;
import com.torbemex.jashanmall.viewModels.RegistrationViewModel;

public class ChangePasswordFragment extends BaseFragment {
    protected FragmentChangePasswordBinding fragmentChangePasswordBinding;
    protected RegistrationViewModel registrationViewModel;
    /**
     * This must be assigned before the button is pressed, because callApi reads its SalesRepID
     * both for the request and for the stored hash.
     */
    public SalesmanDetails salesmanDetails;
    /**
     * This tracks only the first field; the repeat field keeps its own flag, so the two toggles
     * never affect each other.
     */
    private boolean isPasswordVisible = false;
    private boolean isRepeatPasswordVisible = false;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View rootView) {
        super.onViewReady(savedInstanceState, rootView);
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void setOnClickListener() {
        fragmentChangePasswordBinding.button2.setOnClickListener(this::onClick);
        fragmentChangePasswordBinding.editTextPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a tap on the eye icon when it lands within the end
                    // drawable's width plus 50 pixels of the field's right edge. For example, with
                    // a right edge at 1000 and a 48-pixel icon, any raw X from 902 up toggles.
                    // Index 2 of getCompoundDrawables is the right-hand drawable.
                    if (event.getRawX() >= fragmentChangePasswordBinding.editTextPassword.getRight() - 50 - fragmentChangePasswordBinding.editTextPassword.getCompoundDrawables()[2].getBounds().width()) {
                        // Check if the password is currently visible
                        if (isPasswordVisible) {
                            // Hide the password
                            fragmentChangePasswordBinding.editTextPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off, 0);
                            fragmentChangePasswordBinding.editTextPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            // Show the password
                            fragmentChangePasswordBinding.editTextPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility, 0);
                            fragmentChangePasswordBinding.editTextPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        }
                        // Toggle the password visibility state
                        isPasswordVisible = !isPasswordVisible;
                        // Returning true consumes the release, so the EditText's own handling of
                        // that touch is skipped. Taps elsewhere return false and behave normally.
                        return true;
                    }
                }
                return false;
            }
        });
        fragmentChangePasswordBinding.editTextRepeatPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // This is the same hit test as for the first field, measured against the
                    // repeat field's own edge and icon.
                    if (event.getRawX() >= fragmentChangePasswordBinding.editTextRepeatPassword.getRight() - 50 - fragmentChangePasswordBinding.editTextRepeatPassword.getCompoundDrawables()[2].getBounds().width()) {
                        // Check if the password is currently visible
                        if (isRepeatPasswordVisible) {
                            // Hide the password
                            fragmentChangePasswordBinding.editTextRepeatPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off, 0);
                            fragmentChangePasswordBinding.editTextRepeatPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            // Show the password
                            fragmentChangePasswordBinding.editTextRepeatPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility, 0);
                            fragmentChangePasswordBinding.editTextRepeatPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        }
                        // Toggle the password visibility state
                        isRepeatPasswordVisible = !isRepeatPasswordVisible;
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void callApi() {
        if (validation()) {
            // The progress bar is shown only after validation passes, and the observer is the only
            // place it is hidden again.
            showProgessBar();
            // The view model and observer are tied to the hosting context rather than to this
            // fragment's view. Each press creates a new observation of a fresh request.
            registrationViewModel = new ViewModelProvider(context).get(RegistrationViewModel.class);
            // The repeat field supplies the password sent. validation has already required it to
            // equal the first field.
            registrationViewModel.postForgotPassword(String.valueOf(salesmanDetails.getSalesRepID()), fragmentChangePasswordBinding.editTextRepeatPassword.getText().toString(), commonMethods.getUniqueId(context)).observe(context, new Observer<ResponseWithOutData>() {
                @Override
                public void onChanged(ResponseWithOutData genericResponse) {
                    hideProgressBar();
                    if (genericResponse != null) {
                        // The status code is compared as text, so a non-"200" or null response
                        // leaves the fields and the stored password untouched, with no message.
                        if (genericResponse.getStatusCode().equalsIgnoreCase("200")) {
                            // Keep the new password before the fields are cleared
                            String newPassword = fragmentChangePasswordBinding.editTextRepeatPassword.getText().toString();
                            commonMethods.showSnackBar(getView(), getString(R.string.password_changed_successfully));
                            fragmentChangePasswordBinding.editTextPassword.setText("");
                            fragmentChangePasswordBinding.editTextRepeatPassword.setText("");
                            // The stored value comes from hashing the new password together with
                            // the salesman ID, not from the plain text.
                            SharedPrefUtils.saveData(context, "password", commonMethods.hashPassword(String.valueOf(salesmanDetails.getSalesRepID()), newPassword));
                        }
                    }
                }
            });
        }
    }

    public boolean validation() {
        // If either field fails commonMethods.validate, this returns false without the mismatch
        // toast, leaving any feedback to validate itself.
        if (commonMethods.validate(fragmentChangePasswordBinding.editTextPassword) && commonMethods.validate(fragmentChangePasswordBinding.editTextRepeatPassword)) {
            // The comparison is exact and case-sensitive, so "Abc1" and "abc1" count as a
            // mismatch.
            if (fragmentChangePasswordBinding.editTextPassword.getText().toString().equals(fragmentChangePasswordBinding.editTextRepeatPassword.getText().toString())) {
                return true;
            } else {
                commonMethods.showErrorToast(context, getString(R.string.password_do_not_match));
                return false;
            }
        }

        return false;
    }


    @Override
    public void onClick(View v) {
        callApi();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_change_password;
    }


}
