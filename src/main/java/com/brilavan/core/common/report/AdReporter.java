package com.brilavan.core.common.report;

import android.content.Context;

import java.util.HashMap;

/**
 * The one analytics hook: the game sets reporter; while it is null every report is dropped.
 */
public class AdReporter {
    public static Reporter reporter;

    public interface Reporter {
        void report(Context context, String event, HashMap<String, Object> params);
    }
}
