/*
 * Starts the login and registration flow by putting the step-one fragment into the shared
 * container layout.
 */
package com.torbemex.jashanmall.activities;

import android.content.Intent;
import android.os.Bundle;

import com.torbemex.jashanmall.R;
import com.torbemex.jashanmall.base.BaseActivity;
import com.torbemex.jashanmall.fragment.registration.Registration_Step_One_Fragment;

/**
 * Hosts the registration and login screens, starting at step one.
 */
public class RegistrationActivity extends BaseActivity {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_container;
    }

    @Override
    protected void onViewReady(Bundle savedInstanceState, Intent intent) {
        // Only on a fresh start. After a recreation the FragmentManager restores the fragments
        // already shown, and adding again would stack a second step one over them.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container_view, Registration_Step_One_Fragment.class, bundle)
                    .commit();
        }
    }
}
