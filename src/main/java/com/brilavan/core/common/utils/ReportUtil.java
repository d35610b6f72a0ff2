package com.brilavan.core.common.utils;

import android.content.Context;

import com.brilavan.core.common.report.AdReporter;

import java.util.HashMap;

/**
 * Sends an analytics event through the game's reporter hook; dropped while none is set.
 */
public class ReportUtil {

    public static void report(Context context, String event, HashMap<String, Object> params) {
        if (AdReporter.reporter != null) {
            AdReporter.reporter.report(context, event, params);
        }
    }
}
