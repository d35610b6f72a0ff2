package com.brilavan.core.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Facts about the device.
 */
public class DeviceUtils {

    /** The screen's size in pixels as the context's resources see it. */
    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }
}
