package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stands in for the Headline (CSJ) SDK's TTAdManager: makes the loaders.
 */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
