/*
 * Runs once at launch: it sets the app's locale from the saved language preference, then hands off
 * to MainActivity or RegistrationActivity according to the saved login flag and closes itself.
 */
package com.torbemex.jashanmall.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;

import com.torbemex.jashanmall.conf.SharedPrefUtils;

import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Launcher: applies the saved language, then opens the main screen when the user is logged in,
 * else registration.
 */
@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored language key becomes the Locale.
        Locale locale = new Locale(SharedPrefUtils.getLanguage(this, "language"));
        Resources resources = getApplicationContext().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // Updates the application context's resources, so screens created after this use the
        // chosen locale.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        boolean login = SharedPrefUtils.getBooleanData(this, "login");
        // A true login flag opens MainActivity; a false one opens RegistrationActivity.
        startActivity(new Intent(this, login ? MainActivity.class : RegistrationActivity.class));
        // Finishing removes the splash screen from the back stack, so Back from the next screen
        // does not return here.
        finish();
    }
}
