package com.bytedance.sdk.openadsdk;

import android.app.Activity;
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
 * Stands in for the Headline (CSJ) SDK's TTNativeExpressAd. render draws a grey placeholder with
 * the word "Ad" at the accepted size in dp (a height of 0 gives a square) and answers
 * onRenderSuccess on the main looper; a tap on it is a click, its "Dislike" button selects the
 * dislike, and its first attach to a window is the show. Win, loss and destroy are logged.
 */
public class TTNativeExpressAd {
    private final Context context;
    private final AdSlot slot;
    private final Map<String, Object> mediaExtraInfo;
    private ExpressAdInteractionListener listener;
    private TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private boolean shown;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();

        void onVideoError(int errorCode, int extraCode);

        void onVideoAdStartPlay();

        void onVideoAdPaused();

        void onVideoAdContinuePlay();

        void onProgressUpdate(long current, long duration);

        void onVideoAdComplete();

        void onClickRetry();
    }

    TTNativeExpressAd(Context context, AdSlot slot, Map<String, Object> mediaExtraInfo) {
        this.context = context;
        this.slot = slot;
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /** The placeholder plays no video, so it has nothing to tell this listener. */
    public void setVideoAdListener(ExpressVideoAdListener listener) {
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void render() {
        float width = slot.getExpressViewAcceptedWidth();
        float height = slot.getExpressViewAcceptedHeight() > 0 ? slot.getExpressViewAcceptedHeight() : width;
        TTAdNative.post(() -> {
            float density = context.getResources().getDisplayMetrics().density;
            FrameLayout view = new FrameLayout(context);
            view.setBackgroundColor(Color.LTGRAY);
            view.setMinimumWidth(Math.round(width * density));
            view.setMinimumHeight(Math.round(height * density));
            TextView word = new TextView(context);
            word.setText("Ad");
            view.addView(word, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // The real SDK shows a dislike dialog and waits for the user's choice; this stub calls
            // onShow and picks position 0 at once, with no dialog.
            view.addView(TTAdNative.button(context, "Dislike", v -> {
                if (dislikeCallback != null) {
                    dislikeCallback.onShow();
                    dislikeCallback.onSelected(0, "Dislike", false);
                }
            }), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            view.setOnClickListener(v -> listener.onAdClicked(v, 2));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!shown) {
                        shown = true;
                        TTAdNative.post(() -> listener.onAdShow(v, 2));
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            // Reports the accepted size in dp, e.g. width 300 and height 0 give 300 by 300, where
            // the real SDK reports the size the ad actually rendered at.
            listener.onRenderSuccess(view, width, height);
        });
    }

    public void win(Double price) {
        Log.i(TTAdNative.TAG, "win " + slot.getCodeId() + " price " + price);
    }

    public void loss(Double price, String reason, String winBidder) {
        Log.i(TTAdNative.TAG, "loss " + slot.getCodeId() + " price " + price + " reason " + reason + " winner " + winBidder);
    }

    /**
     * Only logged here; the real SDK frees the ad's view and resources.
     */
    public void destroy() {
        Log.i(TTAdNative.TAG, "destroy " + slot.getCodeId());
    }
}
