/*
 * Reads the screen's size from the context's display metrics, in pixels, or in dp through
 * DensityUtil.pxToDp, which rounds to a whole number before it is widened to float.
 */
package ad.headline;

import android.content.Context;

import com.brilavan.core.common.screen.DensityUtil;

/**
 * The screen's size as a context's resources see it.
 */
public class ScreenUtil {

    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * A 1080 px width at density 3.0 gives 360.
     */
    public static float getScreenWidthDp(Context context) {
        return DensityUtil.pxToDp(context, getScreenWidthPx(context));
    }

    public static float getScreenHeightDp(Context context) {
        return DensityUtil.pxToDp(context, context.getResources().getDisplayMetrics().heightPixels);
    }
}
