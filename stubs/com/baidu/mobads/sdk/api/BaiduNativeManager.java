// Stand-in for the Baidu ad SDK's BaiduNativeManager: loads feed and express ads of one placement.
// Answers on the main looper: onNoAd for an id that starts with "nofill", else one response.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String placementId;

    public interface FeedAdListener {
        void onLpClosed();

        void onNativeFail(int code, String msg);

        void onNativeLoad(List<NativeResponse> list);

        void onNoAd(int code, String msg);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }

    public interface ExpressAdListener {
        void onLpClosed();

        void onNativeFail(int code, String msg);

        void onNativeLoad(List<ExpressResponse> list);

        void onNoAd(int code, String msg);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();
    }

    public BaiduNativeManager(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    /**
     * The parameters are ignored and a fill is always exactly one ad, unlike the Baidu SDK, which
     * sends the parameters with its request.
     */
    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        BDAdConfig.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (BDAdConfig.noFill(placementId)) {
                    listener.onNoAd(204, "no fill " + placementId);
                } else {
                    listener.onNativeLoad(Collections.singletonList(new NativeResponse(context, placementId)));
                }
            }
        });
    }

    public void loadExpressAd(RequestParameters parameters, final ExpressAdListener listener) {
        BDAdConfig.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (BDAdConfig.noFill(placementId)) {
                    listener.onNoAd(204, "no fill " + placementId);
                } else {
                    listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, placementId)));
                }
            }
        });
    }
}
