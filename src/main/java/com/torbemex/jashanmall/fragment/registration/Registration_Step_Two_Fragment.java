/*
 * Pairs a mobile number with the server as the first data-entry step of registration. After the
 * input passes validation, postPairMobile is called. A non-null response's data is serialised to
 * JSON under "registration_code" for step three, and the entered number goes under "data". The
 * response data is then shown in a toast and Registration_Step_Three_Fragment is loaded with the
 * same bundle.
 */
package com.torbemex.jashanmall.fragment.registration;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.JashanMallApplication;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.data.model.generic.ResponseWithData;
import com.torbemex.jashanmall.databinding.FragmentRegistrationStepTwoBinding;
import com.torbemex.jashanmall.viewModels.RegistrationViewModel;
import com.google.gson.Gson;

import java.util.Map;

public class Registration_Step_Two_Fragment extends BaseFragment {

    protected FragmentRegistrationStepTwoBinding fragmentRegistrationStepTwoBinding;
    protected RegistrationViewModel registrationViewModel;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View layout) {
        super.onViewReady(savedInstanceState, layout);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_registration_step_two;
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void setOnClickListener() {
        fragmentRegistrationStepTwoBinding.button.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        callApi();
    }

    public void callApi() {
        if (commonMethods.validate(fragmentRegistrationStepTwoBinding.textInputEditText)) {
            showProgessBar();
            registrationViewModel = new ViewModelProvider(context).get(RegistrationViewModel.class);
            registrationViewModel.postPairMobile(
                    fragmentRegistrationStepTwoBinding.textInputEditText.getText().toString()).observe(getActivity(), new Observer<ResponseWithData>() {
                @Override
                public void onChanged(ResponseWithData genericResponse) {
                    hideProgressBar();
                    if (genericResponse != null) {
                        // Serialising as a Map lets step three parse it back into a Registration.
                        String orgJson = new Gson().toJson(genericResponse.getData(), Map.class);
                        bundle.putString("registration_code", orgJson);
                        // Later steps read this entered text from "data" as the salesman ID.
                        bundle.putString("data", fragmentRegistrationStepTwoBinding.textInputEditText.getText().toString());
                        // The toast uses the application context and the data's toString, so it
                        // shows the raw object text.
                        commonMethods.showSuccessToast(JashanMallApplication.CONTEXT, genericResponse.getData().toString());
                        commonMethods.loadFragment(new Registration_Step_Three_Fragment(), context, bundle);
                    }
                }
            });
        }
    }
}
