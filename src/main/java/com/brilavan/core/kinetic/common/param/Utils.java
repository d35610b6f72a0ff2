/*
 * Reads device parameters from android.os.Build, here only the brand.
 */
package com.brilavan.core.kinetic.common.param;

import android.os.Build;

public class Utils {

    /** The device brand. */
    public static String get_brand() {
        return Build.BRAND;
    }
}
