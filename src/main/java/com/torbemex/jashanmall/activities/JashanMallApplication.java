package com.torbemex.jashanmall.activities;

import android.content.Context;
import android.provider.Settings;

import dagger.hilt.android.HiltAndroidApp;

/**
 * CONTEXT is the application context that DatabaseHandler, the repository and CommonMethods use.
 * ANDROID_ID is the device id that pairing and UpdateDeviceToken send.
 */
@HiltAndroidApp
public class JashanMallApplication extends Hilt_JashanMallApplication {

    public static Context CONTEXT;
    public static String ANDROID_ID;

    @Override
    public void onCreate() {
        super.onCreate();
        CONTEXT = getApplicationContext();
        ANDROID_ID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
