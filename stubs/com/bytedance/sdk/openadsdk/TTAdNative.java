package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the Headline (CSJ) SDK's TTAdNative, the loader. Each load is logged with its code
 * id (and its prime rit and load sequence when set) and answers on the main looper: a code id that
 * starts with "nofill" gets onError(20001) (a splash onSplashLoadFail), any other is served; a
 * splash answers well within its timeout and renders at once. The package's other stand-ins
 * share its helpers (post, served, mediaExtraInfo, button).
 */
public class TTAdNative {
    static final String TAG = "TTAdSdk";
    static final int NO_FILL = 20001;
    private static int requestCount;
    final Context context;

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, listener);
    }

    /** Answers with getAdCount express ads, each with its own extra info. */
    private void loadExpress(AdSlot slot, NativeExpressAdListener listener) {
        boolean served = served(slot);
        post(() -> {
            if (!served) {
                listener.onError(NO_FILL, "no fill for " + slot.getCodeId());
                return;
            }
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new TTNativeExpressAd(context, slot, mediaExtraInfo(slot.getCodeId())));
            }
            listener.onNativeExpressAdLoad(ads);
        });
    }

    /** Answers with the ad, then tells that its video is cached. */
    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        boolean served = served(slot);
        post(() -> {
            if (!served) {
                listener.onError(NO_FILL, "no fill for " + slot.getCodeId());
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(slot.getCodeId(), mediaExtraInfo(slot.getCodeId()));
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        boolean served = served(slot);
        post(() -> {
            if (!served) {
                listener.onSplashLoadFail(new CSJAdError(NO_FILL, "no fill for " + slot.getCodeId()));
                return;
            }
            listener.onSplashLoadSuccess();
            listener.onSplashRenderSuccess(new CSJSplashAd(context, slot.getCodeId(), mediaExtraInfo(slot.getCodeId())));
        });
    }

    /** Answers with getAdCount feed ads, each with its picture. */
    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        boolean served = served(slot);
        post(() -> {
            if (!served) {
                listener.onError(NO_FILL, "no fill for " + slot.getCodeId());
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            for (int i = 0; i < slot.getAdCount(); i++) {
                ads.add(new TTFeedAd(context, slot));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    /** Logs the request and tells whether it is served (its code id does not start with "nofill"). */
    static boolean served(AdSlot slot) {
        Log.i(TAG, "load " + slot.getCodeId() + (slot.getPrimeRit() != null ? " primeRit " + slot.getPrimeRit() + " seq " + slot.getAdloadSeq() : ""));
        return !slot.getCodeId().startsWith("nofill");
    }

    /**
     * The extra info of a served ad: request_id from the code id and a running count, and "price"
     * (an Integer) from a ":<n>" suffix of the code id; without the suffix the ad has no price.
     */
    static Map<String, Object> mediaExtraInfo(String codeId) {
        Map<String, Object> info = new HashMap<>();
        info.put("request_id", codeId + "-" + (++requestCount));
        int colon = codeId.lastIndexOf(':');
        if (colon >= 0) {
            info.put("price", Integer.valueOf(codeId.substring(colon + 1)));
        }
        return info;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static Button button(Context context, String text, View.OnClickListener listener) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }
}
