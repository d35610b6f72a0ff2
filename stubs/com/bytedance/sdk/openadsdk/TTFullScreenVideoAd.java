package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Map;

/**
 * Stands in for the Headline (CSJ) SDK's TTFullScreenVideoAd. The show lays a full-size black
 * layer with the word "Video" over the activity: a tap on it is a click, "Close" plays through
 * (video complete, then close) and "Skip" skips (skipped, then close). Win and loss are logged.
 */
public class TTFullScreenVideoAd {
    private final String codeId;
    private final Map<String, Object> mediaExtraInfo;
    private FullScreenVideoAdInteractionListener listener;

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    TTFullScreenVideoAd(String codeId, Map<String, Object> mediaExtraInfo) {
        this.codeId = codeId;
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Lays the layer over the activity's content view instead of starting the SDK's own
     * full-screen activity, so the host activity stays resumed and the back key does not close the
     * ad.
     */
    public void showFullScreenVideoAd(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout layer = new FrameLayout(activity);
        layer.setBackgroundColor(Color.BLACK);
        TextView tap = new TextView(activity);
        tap.setText("Video");
        tap.setTextColor(Color.WHITE);
        tap.setGravity(Gravity.CENTER);
        tap.setOnClickListener(v -> listener.onAdVideoBarClick());
        layer.addView(tap, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layer.addView(TTAdNative.button(activity, "Skip", v -> {
            content.removeView(layer);
            listener.onSkippedVideo();
            listener.onAdClose();
        }), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        layer.addView(TTAdNative.button(activity, "Close", v -> {
            content.removeView(layer);
            listener.onVideoComplete();
            listener.onAdClose();
        }), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        content.addView(layer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TTAdNative.post(() -> listener.onAdShow());
    }

    /**
     * Only logged, unlike the real SDK, which reports the result to the ad network.
     */
    public void win(Double price) {
        Log.i(TTAdNative.TAG, "win " + codeId + " price " + price);
    }

    public void loss(Double price, String reason, String winBidder) {
        Log.i(TTAdNative.TAG, "loss " + codeId + " price " + price + " reason " + reason + " winner " + winBidder);
    }
}
