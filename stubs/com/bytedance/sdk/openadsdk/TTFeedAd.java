package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stands in for the Headline (CSJ) SDK's TTFeedAd: a feed ad, which is a TTNativeAd.
 */
public class TTFeedAd extends TTNativeAd {

    TTFeedAd(Context context, AdSlot slot) {
        super(context, slot);
    }
}
