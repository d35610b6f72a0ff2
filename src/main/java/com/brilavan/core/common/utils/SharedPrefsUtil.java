/*
 * Reads and writes booleans in a private preferences file whose name the caller gives. The file is
 * looked up again on every call through the application that AdManager holds.
 */
package com.brilavan.core.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brilavan.ad.common.AdManager;

/**
 * Booleans in a named preferences file of the application.
 */
public class SharedPrefsUtil {

    private static SharedPreferences prefs(String fileName) {
        return AdManager.getInstance().getApplication().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String fileName, String key, boolean defValue) {
        return prefs(fileName).getBoolean(key, defValue);
    }

    public static void putBoolean(String fileName, String key, boolean value) {
        // apply commits to memory at once and writes to disk in the background, so a later
        // getBoolean sees the new value straight away.
        prefs(fileName).edit().putBoolean(key, value).apply();
    }
}
