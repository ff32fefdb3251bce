/*
 * Serves as the entry screen of registration, offering sign-up, login and a switch between Arabic
 * and English. setData shows the flag of the language the user can switch to. onClick dispatches
 * by view ID, either to the next fragment with the same bundle or to the language change.
 */
package com.torbemex.jashanmall.fragment.registration;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.activities.SplashActivity;
import com.torbemex.jashanmall.base.BaseFragment;
import com.torbemex.jashanmall.conf.SharedPrefUtils;
import com.torbemex.jashanmall.databinding.FragmentRegistrationStepOneBinding;

public class Registration_Step_One_Fragment extends BaseFragment {

    protected FragmentRegistrationStepOneBinding fragmentRegistrationStepOneBinding;

    @Override
    protected void onViewReady(Bundle savedInstanceState, View layout) {
        super.onViewReady(savedInstanceState, layout);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_registration_step_one;
    }

    @Override
    protected void setData() {
        // Shows the opposite language: with "ar" stored, the English flag appears, and with "en",
        // the Arabic one; any other value leaves the image as laid out.
        if (SharedPrefUtils.getLanguage(context, "language").equalsIgnoreCase("ar")) {
            fragmentRegistrationStepOneBinding.imageView21.setImageResource(R.drawable.ic_eng_flag);
        } else if (SharedPrefUtils.getLanguage(context, "language").equalsIgnoreCase("en")) {
            fragmentRegistrationStepOneBinding.imageView21.setImageResource(R.drawable.ic_arabic_flag);
        }

    }

    @Override
    protected void setOnClickListener() {
        fragmentRegistrationStepOneBinding.button.setOnClickListener(this::onClick);
        fragmentRegistrationStepOneBinding.buttonLogin.setOnClickListener(this::onClick);
        fragmentRegistrationStepOneBinding.textView53.setOnClickListener(this::onClick);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button:
                // Sign-up goes to the mobile-pairing step.
                commonMethods.loadFragment(new Registration_Step_Two_Fragment(), context, bundle);
                break;
            case R.id.buttonLogin:
                // Login is reached without an ID under "data", so the login screen leaves its ID
                // field editable.
                commonMethods.loadFragment(new Registration_Login_Fragment(), context, bundle);
                break;
            case R.id.textView53:
                // Saves the other language code, then starts SplashActivity and finishes this
                // activity so the app reloads in the new language; any stored value other than
                // "ar" or "en" makes the tap do nothing.
                if (SharedPrefUtils.getLanguage(context, "language").equalsIgnoreCase("ar")) {
                    SharedPrefUtils.saveData(context, "language", "en");
                    startActivity(new Intent(getContext(), SplashActivity.class));
                    getActivity().finish();
                } else if (SharedPrefUtils.getLanguage(context, "language").equalsIgnoreCase("en")) {
                    SharedPrefUtils.saveData(context, "language", "ar");
                    startActivity(new Intent(getContext(), SplashActivity.class));
                    getActivity().finish();
                }
                break;
            default:
                break;
        }
    }
}
