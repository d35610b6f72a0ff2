// Stand-in for the Sigmob SDK's WindInterstitialAd: loads by the stand-in rules in the README
// ("nofill" fails, ":<n>" is the eCPM), shows once as a full-screen placeholder with Close and Skip.
package com.sigmob.windad.interstitial;

import android.util.Log;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.HashMap;
import java.util.Map;

public class WindInterstitialAd {
    /**
     * The price comes from the placement id, never from a load, and the request's other fields are
     * not kept, unlike the real SDK, which prices the ad it loaded.
     */
    private final String placementId;
    private WindInterstitialAdListener listener;
    private boolean ready;

    public WindInterstitialAd(WindInterstitialAdRequest request) {
        this.placementId = request.placementId;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WindAds.post(() -> {
            WindAdError error = WindAds.noFill(placementId);
            if (error != null) {
                listener.onInterstitialAdLoadError(error, placementId);
                return;
            }
            listener.onInterstitialAdPreLoadSuccess(placementId);
            ready = true;
            listener.onInterstitialAdLoadSuccess(placementId);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public String getEcpm() {
        return WindAds.ecpm(placementId);
    }

    /**
     * These three calls only log in this stub, where the real SDK hands the bid price and the win
     * or loss to its server.
     */
    public void setBidEcpm(int ecpm) {
        Log.i("WindInterstitialAd", placementId + " bid eCPM " + ecpm);
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
        Log.i("WindInterstitialAd", placementId + " win " + info);
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        Log.i("WindInterstitialAd", placementId + " loss " + info);
    }

    /**
     * The options are ignored in this stub.
     */
    public void show(HashMap<String, String> options) {
        boolean shown = ready && WindAds.showFullScreen("Interstitial " + placementId, new WindAds.FullScreen() {
            @Override
            public void onPlayStart() {
                listener.onInterstitialAdPlayStart(placementId);
            }

            @Override
            public void onClick() {
                listener.onInterstitialAdClicked(placementId);
            }

            @Override
            public void onClose(boolean playedThrough) {
                if (playedThrough) {
                    listener.onInterstitialAdPlayEnd(placementId);
                }
                listener.onInterstitialAdClosed(placementId);
            }
        });
        ready = false;
        if (!shown) {
            WindAds.post(() -> listener.onInterstitialAdPlayError(new WindAdError(600200, "not ready"), placementId));
        }
    }
}
