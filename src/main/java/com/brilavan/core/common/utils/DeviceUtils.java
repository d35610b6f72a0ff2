package com.brilavan.core.common.utils;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

/**
 * Facts about the device.
 */
public class DeviceUtils {

    /** Logs the device's model and screen once a part that sizes its ads starts. */
    public static void init(Context context) {
        ScreenSize size = getScreenSize(context);
        LogUtil.i("DeviceUtils", Build.MODEL + " screen " + size.getWidth() + "x" + size.getHeight());
    }

    /** The screen's size in pixels as the context's resources see it. */
    public static ScreenSize getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
    }
}
