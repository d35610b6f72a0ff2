// Stand-in for the Baidu ad SDK's XNativeView: the video view of a feed ad, a plain placeholder.
// render and pause tell the video listener (onRenderingStart, onPause); the display options are kept
// by no one.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.TextView;

public class XNativeView extends FrameLayout {
    private INativeVideoListener listener;

    public XNativeView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        TextView word = new TextView(context);
        word.setText("Video");
        addView(word);
    }

    public void setNativeItem(NativeResponse response) {
    }

    public void render() {
        if (listener != null) {
            listener.onRenderingStart();
        }
    }

    public void pause() {
        if (listener != null) {
            listener.onPause();
        }
    }

    public void setVideoMute(boolean mute) {
    }

    public void setShowProgress(boolean show) {
    }

    public void setProgressBarColor(int color) {
    }

    public void setProgressBackgroundColor(int color) {
    }

    public void setProgressHeightInDp(int dp) {
    }

    public void setNativeVideoListener(INativeVideoListener listener) {
        this.listener = listener;
    }
}
