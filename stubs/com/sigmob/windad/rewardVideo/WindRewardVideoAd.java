// Stand-in for the Sigmob SDK's WindRewardVideoAd: loads by the stand-in rules in the README
// ("nofill" fails, ":<n>" is the eCPM), shows once as a full-screen placeholder; Close plays
// through and rewards, Skip closes without the reward.
package com.sigmob.windad.rewardVideo;

import android.util.Log;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.HashMap;
import java.util.Map;

public class WindRewardVideoAd {
    private final String placementId;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.placementId = request.placementId;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WindAds.post(() -> {
            WindAdError error = WindAds.noFill(placementId);
            if (error != null) {
                listener.onRewardAdLoadError(error, placementId);
                return;
            }
            listener.onRewardAdPreLoadSuccess(placementId);
            ready = true;
            listener.onRewardAdLoadSuccess(placementId);
        });
    }

    public boolean isReady() {
        return ready;
    }

    public int getEcpm() {
        String ecpm = WindAds.ecpm(placementId);
        return ecpm == null ? 0 : Integer.parseInt(ecpm);
    }

    /**
     * These three calls only log in this stub, where the real SDK hands the bid price and the win
     * or loss to its server.
     */
    public void setBidEcpm(int ecpm) {
        Log.i("WindRewardVideoAd", placementId + " bid eCPM " + ecpm);
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
        Log.i("WindRewardVideoAd", placementId + " win " + info);
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        Log.i("WindRewardVideoAd", placementId + " loss " + info);
    }

    /**
     * The options are ignored in this stub.
     */
    public void show(HashMap<String, String> options) {
        boolean shown = ready && WindAds.showFullScreen("Reward video " + placementId, new WindAds.FullScreen() {
            @Override
            public void onPlayStart() {
                listener.onRewardAdPlayStart(placementId);
            }

            @Override
            public void onClick() {
                listener.onRewardAdClicked(placementId);
            }

            @Override
            public void onClose(boolean playedThrough) {
                if (playedThrough) {
                    listener.onRewardAdPlayEnd(placementId);
                }
                listener.onRewardAdRewarded(new WindRewardInfo(playedThrough), placementId);
                listener.onRewardAdClosed(placementId);
            }
        });
        ready = false;
        if (!shown) {
            WindAds.post(() -> listener.onRewardAdPlayError(new WindAdError(600200, "not ready"), placementId));
        }
    }
}
