// Stand-in for the Baidu ad SDK's SplashAd. load() answers on the main looper: onAdFailed for an id
// that starts with "nofill", else onADLoaded and onAdCacheSuccess. show(container) adds a placeholder
// with a tap area (click) and "Skip" (dismiss) and reports onAdPresent; loadAndShow does both;
// destroy takes the placeholder away. ":<n>" on the id is the ECPM level.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SplashAd {
    private final Context context;
    private final String placementId;
    private final SplashInteractionListener listener;
    private FrameLayout view;

    public SplashAd(Context context, String placementId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        load(null);
    }

    public void loadAndShow(ViewGroup container) {
        load(container);
    }

    private void load(final ViewGroup container) {
        BDAdConfig.MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (BDAdConfig.noFill(placementId)) {
                    listener.onAdFailed("no fill " + placementId);
                    return;
                }
                listener.onADLoaded();
                listener.onAdCacheSuccess();
                if (container != null) {
                    show(container);
                }
            }
        });
    }

    public void show(ViewGroup container) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.BLUE);
        TextView area = new TextView(context);
        area.setText("Baidu splash " + placementId);
        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        view.addView(area, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        Button skip = new Button(context);
        skip.setText("Skip");
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destroy();
                listener.onAdDismissed();
            }
        });
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BDAdConfig.MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdPresent();
            }
        });
    }

    /**
     * Only removes the placeholder, if it is attached; the Baidu SDK's destroy also releases the
     * ad.
     */
    public void destroy() {
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public String getECPMLevel() {
        return BDAdConfig.ecpmOf(placementId);
    }

    public void biddingSuccess(String price) {
        Log.i(BDAdConfig.TAG, "splash " + placementId + " biddingSuccess " + price);
    }

    public void biddingFail(String reason) {
        Log.i(BDAdConfig.TAG, "splash " + placementId + " biddingFail " + reason);
    }
}
