package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * Stands in for the Headline (CSJ) SDK's CSJSplashAd. Its view is a full-size dark layer with the
 * word "Splash": a tap on it is a click, its "Skip" button closes (type 1), and its first attach to
 * a window is the show. The placeholder opens a landing page (interaction type 3). Win and loss
 * are logged.
 */
public class CSJSplashAd {
    private final Context context;
    private final String codeId;
    private final Map<String, Object> mediaExtraInfo;
    private SplashAdListener listener;
    private FrameLayout view;
    private boolean shown;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    CSJSplashAd(Context context, String codeId, Map<String, Object> mediaExtraInfo) {
        this.context = context;
        this.codeId = codeId;
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    /**
     * Always 3 in this stub, while the real SDK gives each served ad its own interaction type, so
     * callers that branch on it only ever take the landing-page case here.
     */
    public int getInteractionType() {
        return 3;
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        if (view == null) {
            view = new FrameLayout(context);
            view.setBackgroundColor(Color.DKGRAY);
            TextView tap = new TextView(context);
            tap.setText("Splash");
            tap.setTextColor(Color.WHITE);
            tap.setGravity(Gravity.CENTER);
            tap.setOnClickListener(v -> listener.onSplashAdClick(this));
            view.addView(tap, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.addView(TTAdNative.button(context, "Skip", v -> listener.onSplashAdClose(this, 1)),
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown) {
                        shown = true;
                        TTAdNative.post(() -> listener.onSplashAdShow(CSJSplashAd.this));
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return view;
    }

    /**
     * Only logged here; the real SDK reports the bidding result to the ad network.
     */
    public void win(Double price) {
        Log.i(TTAdNative.TAG, "win " + codeId + " price " + price);
    }

    public void loss(Double price, String reason, String winBidder) {
        Log.i(TTAdNative.TAG, "loss " + codeId + " price " + price + " reason " + reason + " winner " + winBidder);
    }
}
