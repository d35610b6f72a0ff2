package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stands in for the Headline (CSJ) SDK's entry point TTAdSdk: init answers on the main looper
 * (an app id that starts with "nofill" fails), getAdManager gives the ad manager.
 */
public class TTAdSdk {
    private static final TTAdManager adManager = new TTAdManager();

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        Log.i(TTAdNative.TAG, "init " + config.getAppId());
        TTAdNative.post(() -> {
            if (config.getAppId().startsWith("nofill")) {
                callback.fail(4000, "app id " + config.getAppId() + " is not valid");
            } else {
                callback.success();
            }
        });
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
