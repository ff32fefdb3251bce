/*
 * Shows registration success and leads to login, carrying the salesman ID in the bundle.
 */
package com.torbemex.jashanmall.fragment.registration;

import android.os.Bundle;
import android.view.View;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.databinding.FragmentRegistrationSuccessBinding;

public class Registration_Success_Fragment extends BaseFragment {

    protected  FragmentRegistrationSuccessBinding fragmentRegistrationSuccessBinding;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View layout) {
        super.onViewReady(savedInstanceState, layout);
        // The button listener is attached here because setOnClickListener is left empty.
        fragmentRegistrationSuccessBinding.button.setOnClickListener(this::onClick);

    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_registration_success;
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void setOnClickListener() {

    }

    @Override
    public void onClick(View view) {
        String SalesmanID;
        SalesmanID = bundle.getString("data");
        // Keeping the ID under "data" makes the login screen prefill and lock its ID field.
        bundle.putString("data", SalesmanID);
        commonMethods.loadFragment(new Registration_Login_Fragment(), context, bundle);
    }
}
