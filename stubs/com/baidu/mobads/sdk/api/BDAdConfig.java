// Stand-in for the Baidu ad SDK's BDAdConfig: the SDK's start with the app id (and a WeChat app id).
// init() logs what it starts with and answers its listener on the main looper: fail for an app id
// that starts with "nofill", else success. It also holds the rules the other stand-ins of this SDK
// share: no fill, the ":<n>" ECPM suffix and the full-screen placeholder view.
package com.baidu.mobads.sdk.api;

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

public class BDAdConfig {
    static final String TAG = "BaiduSDK";
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Builder builder;

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    public static class Builder {
        private String appsid;
        private String wxAppid;
        private BDDialogParams dialogParams;
        private BDAdInitListener listener;

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setWXAppid(String wxAppid) {
            this.wxAppid = wxAppid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams dialogParams) {
            this.dialogParams = dialogParams;
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.listener = listener;
            return this;
        }

        public BDAdConfig build(Context context) {
            return new BDAdConfig(this);
        }
    }

    private BDAdConfig(Builder builder) {
        this.builder = builder;
    }

    public void init() {
        Log.i(TAG, "init appsid=" + builder.appsid + " wxAppid=" + builder.wxAppid + " dialog=" + builder.dialogParams);
        final BDAdInitListener listener = builder.listener;
        if (listener != null) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (noFill(builder.appsid)) {
                        listener.fail();
                    } else {
                        listener.success();
                    }
                }
            });
        }
    }

    static boolean noFill(String id) {
        return id == null || id.startsWith("nofill");
    }

    /** The ECPM level of an id with the suffix ":<n>", else "" (no price). */
    static String ecpmOf(String id) {
        int colon = id.lastIndexOf(':');
        return colon < 0 ? "" : id.substring(colon + 1);
    }

    /**
     * Lays a full-size placeholder over the activity: a tap area (click), "Close" (played through)
     * and "Skip"; both buttons take the view away before their callback runs.
     */
    static void showFullScreen(Activity activity, String word, final Runnable click, final Runnable close, final Runnable skip) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        final FrameLayout overlay = new FrameLayout(activity);
        overlay.setBackgroundColor(Color.DKGRAY);
        TextView area = new TextView(activity);
        area.setText(word);
        area.setGravity(Gravity.CENTER);
        area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.run();
            }
        });
        overlay.addView(area, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        String[] names = {"Close", "Skip"};
        final Runnable[] actions = {close, skip};
        for (int i = 0; i < 2; i++) {
            final Runnable action = actions[i];
            Button button = new Button(activity);
            button.setText(names[i]);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    content.removeView(overlay);
                    action.run();
                }
            });
            overlay.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, i == 0 ? Gravity.TOP | Gravity.END : Gravity.TOP | Gravity.START));
        }
        content.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
