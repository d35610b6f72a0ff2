package com.brilavan.core.common.utils;

import android.preference.PreferenceManager;

import com.brilavan.ad.common.AdManager;

/**
 * The application's default preferences, where the game writes its own flags.
 */
public class PrefsUtil {

    public static boolean getBoolean(String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(AdManager.getInstance().getApplication())
                .getBoolean(key, defValue);
    }
}
