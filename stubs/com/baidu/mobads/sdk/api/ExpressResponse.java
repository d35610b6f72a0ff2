// Stand-in for the Baidu ad SDK's ExpressResponse: one rendered template ad of a placement, a plain
// placeholder view. render() answers onAdRenderSuccess on the main looper with the template's size;
// the view reports onAdExposed when it is attached to a window and onAdClick when tapped, and its
// "Dislike" button picks the dislike reason "Dislike". ":<n>" on the id is the ECPM level.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ExpressResponse {
    private final String placementId;
    private final FrameLayout view;
    private ExpressInteractionListener listener;
    private ExpressDislikeListener dislikeListener;

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderFail(View view, String msg, int code);

        void onAdRenderSuccess(View view, float width, float height);

        void onAdUnionClick();
    }

    public interface ExpressDislikeListener {
        void onDislikeItemClick(String reason);

        void onDislikeWindowClose();

        void onDislikeWindowShow();
    }

    ExpressResponse(Context context, String placementId) {
        this.placementId = placementId;
        view = new FrameLayout(context);
        TextView word = new TextView(context);
        word.setText("Baidu " + placementId);
        view.addView(word, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        Button dislike = new Button(context);
        dislike.setText("Dislike");
        dislike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dislikeListener != null) {
                    dislikeListener.onDislikeWindowShow();
                    // Picks the reason at once, and onDislikeWindowClose never comes; the Baidu
                    // SDK first lets the user choose in its window.
                    dislikeListener.onDislikeItemClick("Dislike");
                }
            }
        });
        view.addView(dislike, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        view.setBackgroundColor(Color.LTGRAY);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAdClick();
            }
        });
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                listener.onAdExposed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void setAdDislikeListener(ExpressDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void render() {
        BDAdConfig.MAIN.post(new Runnable() {
            @Override
            public void run() {
                // Always succeeds with a fixed 640 by 360, whatever the template; the Baidu SDK
                // can report onAdRenderFail instead.
                listener.onAdRenderSuccess(view, 640f, 360f);
            }
        });
    }

    public String getECPMLevel() {
        return BDAdConfig.ecpmOf(placementId);
    }

    public void biddingSuccess(String price) {
        Log.i(BDAdConfig.TAG, "express " + placementId + " biddingSuccess " + price);
    }

    public void biddingFail(String reason) {
        Log.i(BDAdConfig.TAG, "express " + placementId + " biddingFail " + reason);
    }
}
