// Stand-in for the Sigmob SDK's entry point WindAds (sharedAds, startWithOptions). Below them sit
// the stand-in's own plumbing, shared by its ad types and no SDK member: the "nofill" and ":<n>"
// rules, callbacks posted on the main looper, and the full-screen placeholder with Close and Skip.
package com.sigmob.windad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brilavan.ad.common.AdManager;

public class WindAds {
    static final String TAG = "WindAds";
    private static final WindAds instance = new WindAds();
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static WindAds sharedAds() {
        return instance;
    }

    public boolean startWithOptions(Context context, WindAdOptions options) {
        Log.i(TAG, "start appId=" + options.getAppId() + " appKey=" + options.getAppKey());
        return true;
    }

    /** The no-fill error of a placement whose id starts with "nofill", else null. */
    public static WindAdError noFill(String placementId) {
        return placementId != null && placementId.startsWith("nofill") ? new WindAdError(600100, "no fill: " + placementId) : null;
    }

    /** The eCPM of a placement id that ends in ":<n>", else null (no price). */
    public static String ecpm(String placementId) {
        int colon = placementId == null ? -1 : placementId.lastIndexOf(':');
        return colon < 0 ? null : placementId.substring(colon + 1);
    }

    public static void post(Runnable runnable) {
        main.post(runnable);
    }

    /** What a full-screen ad tells its SDK class. */
    public interface FullScreen {
        void onPlayStart();

        void onClick();

        /** playedThrough: Close (after the play end); else Skip. */
        void onClose(boolean playedThrough);
    }

    /**
     * Lays a full-size placeholder over the activity on top: a tap area, "Close" (played
     * through) and "Skip". False when there is none.
     */
    public static boolean showFullScreen(String word, final FullScreen listener) {
        Activity activity = AdManager.getInstance().getCurrentActivity();
        if (activity == null) {
            return false;
        }
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.DKGRAY);
        TextView tap = new TextView(activity);
        tap.setText(word);
        tap.setGravity(Gravity.CENTER);
        tap.setOnClickListener(v -> listener.onClick());
        overlay.addView(tap, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (final String name : new String[]{"Close", "Skip"}) {
            Button button = new Button(activity);
            button.setText(name);
            button.setOnClickListener(v -> {
                content.removeView(overlay);
                listener.onClose(name.equals("Close"));
            });
            overlay.addView(button, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, name.equals("Close") ? Gravity.END : Gravity.START));
        }
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        post(listener::onPlayStart);
        return true;
    }
}
