package com.bytedance.sdk.openadsdk;

/**
 * Stands in for the Headline (CSJ) SDK's TTAdDislike: the callback of an ad's dislike choice.
 */
public interface TTAdDislike {

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
