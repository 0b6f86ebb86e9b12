/*
 * Every read and write goes to the same private preferences file named by PREFERENCE_NAME, opened
 * through the application context when there is one, so all callers share one store. Writes use
 * commit, which saves synchronously and returns whether the save succeeded.
 */
package com.dalsalor.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's key-value settings, kept in one SharedPreferences file. */
public class PreferencesUtils {

    public static final String PREFERENCE_NAME = "buff_preferences";

    private PreferencesUtils() {
    }

    /**
     * Falls back to the given context only when getApplicationContext returns null; both paths
     * open the same file name.
     */
    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean putString(Context context, String key, String value) {
        // commit blocks the calling thread until the write finishes; false means the value was not
        // saved.
        return prefs(context).edit().putString(key, value).commit();
    }

    /** The stored text, or null when the key is not set. */
    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        // A missing key gives defaultValue; a key stored as another type makes SharedPreferences
        // throw ClassCastException.
        return prefs(context).getString(key, defaultValue);
    }

    public static boolean putInt(Context context, String key, int value) {
        return prefs(context).edit().putInt(key, value).commit();
    }

    public static int getInt(Context context, String key, int defaultValue) {
        // Returns defaultValue, not 0, when the key was never stored.
        return prefs(context).getInt(key, defaultValue);
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        return prefs(context).edit().putBoolean(key, value).commit();
    }

    /** The stored flag, or false when the key is not set. */
    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }
}
