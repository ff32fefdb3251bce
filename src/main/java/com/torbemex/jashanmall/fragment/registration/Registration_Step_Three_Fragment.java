/*
 * Verifies the activation code sent after the mobile number is paired. setData parses the JSON
 * stored under "registration_code" into a Registration and binds it to the layout. The code can be
 * submitted automatically when the OTP view reports completion, or with the button after
 * validation. Both paths send the salesman ID from "data", the code and the device's unique ID. A
 * non-null response carries the ID on to Registration_Step_Four_Fragment.
 */
package com.torbemex.jashanmall.fragment.registration;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.generic.ResponseWithOutData;
import com.torbemex.jashanmall.data.model.response.registration.Registration;
import com.torbemex.jashanmall.databinding.FragmentRegistrationStepThreeBinding;
import com.torbemex.jashanmall.viewModels.RegistrationViewModel;
import com.google.gson.Gson;
import com.mukesh.OnOtpCompletionListener;

public class Registration_Step_Three_Fragment extends BaseFragment {

    protected FragmentRegistrationStepThreeBinding fragmentRegistrationStepThreeBinding;
    protected RegistrationViewModel registrationViewModel;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View layout) {
        super.onViewReady(savedInstanceState, layout);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_registration_step_three;
    }

    @Override
    public void setData() {
        String registration_code = bundle.getString("registration_code");
        // The JSON was written by step two from the pairing response data.
        Registration registration = new Gson().fromJson(registration_code, Registration.class);
        fragmentRegistrationStepThreeBinding.setModel(registration);
    }


    @Override
    protected void setOnClickListener() {
        fragmentRegistrationStepThreeBinding.button2.setOnClickListener(this::onClick);
        fragmentRegistrationStepThreeBinding.otpView.setOtpCompletionListener(new OnOtpCompletionListener() {
            @Override
            public void onOtpCompleted(String otp) {
                // Completion submits right away, with no button press and no
                // commonMethods.validate check.
                commonMethods.hideKeyboard(getActivity());
                showProgessBar();
                String SalesmanID = bundle.getString("data");
                registrationViewModel = new ViewModelProvider(context).get(RegistrationViewModel.class);
                // Observing with the view lifecycle owner ties the observer to this fragment's
                // view, so it stops receiving results once that view is destroyed.
                registrationViewModel.postVerifyActivationCode(SalesmanID,
                        otp,
                        commonMethods.getUniqueId(context)).observe(getViewLifecycleOwner(), new Observer<ResponseWithOutData>() {
                    @Override
                    public void onChanged(ResponseWithOutData genericResponse) {
                        hideProgressBar();
                        if (genericResponse != null) {
                            bundle.putString("data", SalesmanID);
                            commonMethods.loadFragment(new Registration_Step_Four_Fragment(), context, bundle);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onClick(View view) {
        callApi();
    }

    private void callApi() {
        // The button path checks the OTP view first; an invalid code sends nothing.
        if (commonMethods.validate(fragmentRegistrationStepThreeBinding.otpView)) {
            showProgessBar();
            String SalesmanID = bundle.getString("data");
            registrationViewModel = new ViewModelProvider(context).get(RegistrationViewModel.class);
            registrationViewModel.postVerifyActivationCode(SalesmanID,
                    fragmentRegistrationStepThreeBinding.otpView.getText().toString(),
                    commonMethods.getUniqueId(context)).observe(getViewLifecycleOwner(), new Observer<ResponseWithOutData>() {
                @Override
                public void onChanged(ResponseWithOutData genericResponse) {
                    hideProgressBar();
                    if (genericResponse != null) {
                        // Putting the ID back under "data" lets step four send it with the new
                        // password.
                        bundle.putString("data", SalesmanID);
                        commonMethods.loadFragment(new Registration_Step_Four_Fragment(), context, bundle);
                    }
                }
            });
        }
    }
}
