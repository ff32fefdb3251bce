package com.torbemex.jashanmall.conf;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings (language, login flag, credentials, printer MAC address,
 * location) in one SharedPreferences file.
 */
public class SharedPrefUtils {
    private static final String PREF_NAME = "JashanMallPrefs";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static void saveData(Context context, String key, String value) {
        getPreferences(context).edit().putString(key, value).apply();
    }

    public static void saveData(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Returns "" when the key was never saved.
     */
    public static String getStringData(Context context, String key) {
        return getPreferences(context).getString(key, "");
    }

    /**
     * Returns false when the key was never saved.
     */
    public static boolean getBooleanData(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }

    /**
     * Returns "en" until a language is saved, so callers can compare the result directly.
     */
    public static String getLanguage(Context context, String key) {
        return getPreferences(context).getString(key, "en");
    }
}
