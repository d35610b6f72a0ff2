// Stand-in for the Baidu ad SDK's FullScreenVideoAd. load() answers on the main looper: onAdFailed
// for an id that starts with "nofill", else onAdLoaded. show() lays the full-screen placeholder over
// the top activity (the real SDK opens its own) and reports onAdShow; "Close" plays through
// (playCompletion, onAdClose(1)), "Skip" gives onAdSkip and onAdClose(0), the tap area clicks.
// ":<n>" on the id is the ECPM level.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.util.Log;

import com.brilavan.ad.common.AdManager;

public class FullScreenVideoAd {
    private final String placementId;
    private final FullScreenVideoAdListener listener;

    public interface FullScreenVideoAdListener {
        void onAdLoaded();

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String msg);

        void onVideoDownloadSuccess();

        void playCompletion();

        void onVideoDownloadFailed();

        void onAdSkip(float playScale);
    }

    public FullScreenVideoAd(Context context, String placementId, FullScreenVideoAdListener listener, boolean useSurfaceView) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        BDAdConfig.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (BDAdConfig.noFill(placementId)) {
                    listener.onAdFailed("no fill " + placementId);
                } else {
                    listener.onAdLoaded();
                }
            }
        });
    }

    public void show() {
        BDAdConfig.showFullScreen(AdManager.getInstance().getCurrentActivity(), "Baidu video " + placementId, new Runnable() {
            @Override
            public void run() {
                listener.onAdClick();
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.playCompletion();
                listener.onAdClose(1f);
            }
        }, new Runnable() {
            @Override
            public void run() {
                listener.onAdSkip(0f);
                listener.onAdClose(0f);
            }
        });
        BDAdConfig.MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
            }
        });
    }

    public String getECPMLevel() {
        return BDAdConfig.ecpmOf(placementId);
    }

    public void biddingSuccess(String price) {
        Log.i(BDAdConfig.TAG, "fullscreen " + placementId + " biddingSuccess " + price);
    }

    public void biddingFail(String reason) {
        Log.i(BDAdConfig.TAG, "fullscreen " + placementId + " biddingFail " + reason);
    }
}
