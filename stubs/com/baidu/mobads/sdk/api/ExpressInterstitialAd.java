// Stand-in for the Baidu ad SDK's ExpressInterstitialAd. load() answers on the main looper:
// onAdFailed for an id that starts with "nofill", else onADLoaded and onAdCacheSuccess. show(activity)
// lays the full-screen placeholder over the activity and reports onADExposed; its tap area clicks,
// "Close" and "Skip" close. ":<n>" on the id is the ECPM level.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class ExpressInterstitialAd {
    private final String placementId;
    private ExpressInterstitialListener listener;

    public ExpressInterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setLoadListener(ExpressInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        BDAdConfig.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (BDAdConfig.noFill(placementId)) {
                    listener.onAdFailed(204, "no fill " + placementId);
                } else {
                    listener.onADLoaded();
                    listener.onAdCacheSuccess();
                }
            }
        });
    }

    public void show(Activity activity) {
        Runnable close = new Runnable() {
            @Override
            public void run() {
                listener.onAdClose();
            }
        };
        BDAdConfig.showFullScreen(activity, "Baidu interstitial " + placementId, new Runnable() {
            @Override
            public void run() {
                listener.onAdClick();
            }
        }, close, close);
        BDAdConfig.MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onADExposed();
            }
        });
    }

    public String getECPMLevel() {
        return BDAdConfig.ecpmOf(placementId);
    }

    public void biddingSuccess(String price) {
        Log.i(BDAdConfig.TAG, "interstitial " + placementId + " biddingSuccess " + price);
    }

    public void biddingFail(String reason) {
        Log.i(BDAdConfig.TAG, "interstitial " + placementId + " biddingFail " + reason);
    }
}
