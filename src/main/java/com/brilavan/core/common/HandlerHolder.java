package com.brilavan.core.common;

import android.os.Handler;
import android.os.Looper;

/**
 * The one handler of the main looper.
 */
public class HandlerHolder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static Handler getMainHandler() {
        return MAIN;
    }
}
