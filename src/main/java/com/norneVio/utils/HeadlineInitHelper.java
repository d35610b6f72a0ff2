package com.norneVio.utils;

import android.app.Activity;
import android.app.Instrumentation;

import com.brilavan.core.common.utils.LogUtil;

import java.lang.reflect.Field;

/**
 * What follows a successful Headline SDK start.
 */
public class HeadlineInitHelper {
    private static final String TAG = "ad-headline";

    /**
     * Puts a ProxyInstrumentation in place of the activity's Instrumentation, so that the
     * activity's starts of SDK activities go to their mapped classes.
     */
    public static void onInitSuccess(Activity activity) {
        try {
            Field field = Activity.class.getDeclaredField("mInstrumentation");
            field.setAccessible(true);
            field.set(activity, new ProxyInstrumentation((Instrumentation) field.get(activity)));
        } catch (Exception e) {
            LogUtil.warn(TAG, "hook instrumentation failed: " + e);
        }
    }
}
