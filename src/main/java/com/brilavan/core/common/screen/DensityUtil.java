/*
 * Converts px and dp by the display density and rounds the result: at density 2.75, 100 dp is 275
 * px.
 */
package com.brilavan.core.common.screen;

import android.content.Context;

public class DensityUtil {

    public static int pxToDp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int dip2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
