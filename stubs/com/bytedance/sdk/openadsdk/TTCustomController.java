package com.bytedance.sdk.openadsdk;

/**
 * Stands in for the Headline (CSJ) SDK's TTCustomController: the privacy switches the app gives.
 */
public abstract class TTCustomController {

    public boolean alist() {
        return true;
    }
}
