/*
 * Stores and reads simple values in one private SharedPreferences file through static methods.
 * getPreferences opens the file from the application context on first use and caches it, so every
 * later call shares that instance. Writes use apply(), which updates the in-memory copy at once
 * and saves to disk in the background; reads return the given default when the key is absent.
 */
package com.prisator.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.prisator.CoreApp;

public class PrefHelper {

    private static final String PREF_USER = "AppCorePref";
    private static SharedPreferences preferences;

    /**
     * Needs CoreApp's context to be available on the first call.
     */
    private static SharedPreferences getPreferences() {
        if (preferences == null) {
            preferences = CoreApp.getAppContext().getSharedPreferences(PREF_USER, Context.MODE_PRIVATE);
        }
        return preferences;
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    public static String getStringValue(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

}
