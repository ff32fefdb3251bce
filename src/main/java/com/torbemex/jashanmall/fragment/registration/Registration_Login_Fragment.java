/*
 * Logs a salesman in with their ID and password, then loads invoice defaults before it opens the
 * main screen. setData fills the ID field from the "data" bundle entry. A touch listener toggles
 * masking on the password field when its trailing icon is tapped. callApi chains two server calls.
 * The login response is saved to the local database and shared preferences, and five seconds later
 * the invoice defaults for the returned sales rep and tenant are fetched and stored. The "login"
 * flag is set and MainActivity started only when that second response is non-null.
 */
package com.torbemex.jashanmall.fragment.registration;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.MainActivity;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.data.model.response.invoicedefaults.InvoiceDefaultsResponse;
import com.torbemex.jashanmall.data.model.response.login.SalesmanDetailsResponse;
import com.torbemex.jashanmall.databinding.FragmentLoginBinding;
import com.torbemex.jashanmall.viewModels.RegistrationViewModel;
import com.google.gson.Gson;

import java.util.Map;

public class Registration_Login_Fragment extends BaseFragment {

    protected FragmentLoginBinding fragmentLoginBinding;
    protected RegistrationViewModel registrationViewModel;
    /**
     * Starts false, so the first tap on the icon reveals the password; each tap on the icon flips
     * it.
     */
    private boolean isPasswordVisible;
    /**
     * Holds the ID passed under "data"; null or empty means the user must type it.
     */
    protected String SalesmanID;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View layout) {
        super.onViewReady(savedInstanceState, layout);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void setData() {
        SalesmanID = bundle.getString("data");
        // TextUtils.isEmpty covers both a missing key and an empty string, so either leaves the
        // field editable with a hint; an ID arriving from the success screen locks the field.
        if (TextUtils.isEmpty(SalesmanID)) {
            fragmentLoginBinding.editTextSalesManId.setHint(getString(R.string.enter_your_salesman_id));
            fragmentLoginBinding.editTextSalesManId.setEnabled(true);
        } else {
            fragmentLoginBinding.editTextSalesManId.setEnabled(false);
            fragmentLoginBinding.editTextSalesManId.setText(SalesmanID);
        }

    }

    @Override
    protected void setOnClickListener() {
        fragmentLoginBinding.button.setOnClickListener(this::onClick);
        fragmentLoginBinding.textInputEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    final int DRAWABLE_RIGHT = 2;
                    // Index 2 of getCompoundDrawables is the right-hand drawable. A release counts
                    // as an icon tap when its raw X is at least the right edge minus 50 minus the
                    // icon width; a right of 1000 and an icon 48 wide give 902, so 910 toggles and
                    // 850 does not.
                    if (motionEvent.getRawX() >= (fragmentLoginBinding.textInputEditText.getRight() - 50 - fragmentLoginBinding.textInputEditText.getCompoundDrawables()[DRAWABLE_RIGHT].getBounds().width())) {
                        if (isPasswordVisible) {
                            fragmentLoginBinding.textInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility_off, 0);
                            fragmentLoginBinding.textInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        } else {
                            fragmentLoginBinding.textInputEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_visibility, 0);
                            fragmentLoginBinding.textInputEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        }

                        isPasswordVisible = !isPasswordVisible;
                        // Consuming the release keeps the field from also handling it; other
                        // touches return false and proceed normally.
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
        if (commonMethods.validate(fragmentLoginBinding.textInputEditText)) {
            showProgessBar();
            // The ViewModel is scoped to the host context, so repeated clicks reuse the same
            // instance while that owner lives.
            registrationViewModel = new ViewModelProvider(context).get(RegistrationViewModel.class);
            registrationViewModel.postLogin(fragmentLoginBinding.editTextSalesManId.getText().toString(),
                    fragmentLoginBinding.textInputEditText.getText().toString(),
                    commonMethods.getUniqueId(context)).observe(getActivity(), new Observer<ResponseWithData>() {
                @Override
                public void onChanged(ResponseWithData genericResponse) {
                    hideProgressBar();
                    if (genericResponse != null) {
                        // Serialising the untyped data as a Map and parsing it back turns it into
                        // a typed SalesmanDetailsResponse.
                        String orgJson = new Gson().toJson(genericResponse.getData(), Map.class);
                        SalesmanDetailsResponse salesmanDetailsResponse = new Gson().fromJson(orgJson, SalesmanDetailsResponse.class);
                        databaseHandler.addSalesManDetailsOnLogin(salesmanDetailsResponse.getSalesmanDetails());
                        SharedPrefUtils.saveData(context, "email", salesmanDetailsResponse.getSalesmanDetails().getEmail());
                        // Only a hash of the current ID and password text is saved under
                        // "password".
                        SharedPrefUtils.saveData(context, "password", commonMethods.hashPassword(fragmentLoginBinding.editTextSalesManId.getText().toString(), fragmentLoginBinding.textInputEditText.getText().toString()));
                        showProgessBar();
                        // The invoice-defaults request runs 5000 ms after login data arrives. It
                        // sends the sales rep ID and the tenant ID converted to a string, both
                        // from the login response.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                hideProgressBar();
                                registrationViewModel.postInvoiceDefaults(salesmanDetailsResponse.getSalesmanDetails().getSalesRepID(), String.valueOf(salesmanDetailsResponse.getSalesmanDetails().getTenantID())).observe(getActivity(), new Observer<ResponseWithData>() {
                                    @Override
                                    public void onChanged(ResponseWithData responseWithData) {
                                        if (responseWithData != null) {
                                            String orgJsonNew = new Gson().toJson(responseWithData.getData(), Map.class);
                                            InvoiceDefaultsResponse invoiceDefaultsResponse = new Gson().fromJson(orgJsonNew, InvoiceDefaultsResponse.class);
                                            // Each configuration entry is added separately; an
                                            // empty list adds nothing, and login still completes.
                                            for (int i = 0; i < invoiceDefaultsResponse.getConfigurationList().size(); i++) {
                                                databaseHandler.addInvoiceDefaults(invoiceDefaultsResponse.getConfigurationList().get(i));
                                            }
                                            hideProgressBar();
                                            // Set only after both calls returned data, just before
                                            // MainActivity starts and the host activity finishes.
                                            SharedPrefUtils.saveData(context, "login", true);
                                            context.startActivity(new Intent(context, MainActivity.class));
                                            context.finish();
                                        }
                                    }
                                });
                            }
                        }, 5000);
                    }
                }
            });
        }
    }
}
