package com.brilavan.core.common.utils;

import android.os.Handler;
import android.os.Looper;

import com.brilavan.core.common.HandlerHolder;

/**
 * Runs work on the main looper.
 */
public class ThreadUtils {
    private static final Handler MAIN = HandlerHolder.getMainHandler();

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    /**
     * Runs at once when called on the main thread, else posts.
     */
    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
