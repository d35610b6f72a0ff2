// Stand-in for the Sigmob SDK's WindSplashAD: loads by the stand-in rules in the README ("nofill"
// fails, ":<n>" is the eCPM) and shows once into a view group as a placeholder with a tap area and
// "Skip". It has no countdown: the splash stays until Skip.
package com.sigmob.windad.Splash;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private boolean ready;

    /**
     * The request's fetchDelay is never read in this stub, unlike the real SDK, which uses it as
     * the load timeout.
     */
    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        load(null);
    }

    public void loadAndShow(ViewGroup container) {
        load(container);
    }

    private void load(final ViewGroup container) {
        WindAds.post(() -> {
            WindAdError error = WindAds.noFill(request.placementId);
            if (error != null) {
                listener.onSplashAdLoadFail(error, request.placementId);
                return;
            }
            ready = true;
            listener.onSplashAdLoadSuccess(request.placementId);
            if (container != null) {
                show(container);
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public int getEcpm() {
        String ecpm = WindAds.ecpm(request.placementId);
        return ecpm == null ? 0 : Integer.parseInt(ecpm);
    }

    /**
     * This stub never calls onSplashAdClose, so a splash leaves only through Skip, while the real
     * SDK reports the close when the splash ends.
     */
    public void show(ViewGroup container) {
        if (!ready) {
            WindAds.post(() -> listener.onSplashAdShowError(new WindAdError(600200, "not ready"), request.placementId));
            return;
        }
        ready = false;
        final FrameLayout splash = new FrameLayout(container.getContext());
        splash.setBackgroundColor(Color.BLUE);
        TextView tap = new TextView(container.getContext());
        tap.setText("Splash " + request.placementId);
        tap.setGravity(Gravity.CENTER);
        tap.setOnClickListener(v -> listener.onSplashAdClick(request.placementId));
        splash.addView(tap, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Button skip = new Button(container.getContext());
        skip.setText("Skip");
        skip.setOnClickListener(v -> {
            if (!request.disableAutoHideAd) {
                container.removeView(splash);
            }
            listener.onSplashAdSkip(request.placementId);
        });
        splash.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END));
        container.addView(splash, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindAds.post(() -> listener.onSplashAdShow(request.placementId));
    }
}
