// Stand-in for the Sigmob SDK's WindNativeUnifiedAd: loads the requested count of native ads by
// the stand-in rules in the README ("nofill" fails, ":<n>" is the eCPM). The answer is posted, so
// a listener set right after loadAd still hears it.
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.ArrayList;
import java.util.List;

public class WindNativeUnifiedAd {
    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;

    public interface WindNativeAdLoadListener {
        void onAdError(WindAdError error, String placementId);

        void onAdLoad(List<WindNativeAdData> list, String placementId);
    }

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WindAds.post(() -> {
            WindAdError error = WindAds.noFill(request.placementId);
            if (error != null) {
                listener.onAdError(error, request.placementId);
                return;
            }
            List<WindNativeAdData> list = new ArrayList<>();
            for (int i = 0; i < request.count; i++) {
                list.add(new WindNativeAdData(request.placementId));
            }
            listener.onAdLoad(list, request.placementId);
        });
    }

    public String getEcpm() {
        return WindAds.ecpm(request.placementId);
    }
}
