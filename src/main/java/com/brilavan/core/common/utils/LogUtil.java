/*
 * Static wrappers over android.util.Log. Each method passes its tag and message straight to one
 * Log level: d and debug both go to debug, i and info to info, e and error to error, warn to
 * warning and log to verbose.
 */
package com.brilavan.core.common.utils;

import android.util.Log;

/**
 * The project's log: every level its callers use, each a line in Android's log.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    /**
     * log writes at verbose, the lowest level, not at debug.
     */
    public static void log(String tag, String msg) {
        Log.v(tag, msg);
    }
}
