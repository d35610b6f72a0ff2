package com.brilavan.ad.nat;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

/**
 * A native ad as the game's renderer sees it: the renderer draws the ad and hands the view to
 * render, which tells the network through its render listener.
 */
public class NativeData {
    private NativeRenderListener renderListener;

    public interface NativeRenderListener {
        void onRender(NativeViewInfo info, List<View> clickViews, FrameLayout.LayoutParams params);
    }

    public void setRenderListener(NativeRenderListener renderListener) {
        this.renderListener = renderListener;
    }

    /**
     * Called by the game's renderer with the view it drew, the views that take clicks and the
     * layout of the action button.
     */
    public void render(View view, List<View> clickViews, FrameLayout.LayoutParams params) {
        if (renderListener != null) {
            renderListener.onRender(new NativeViewInfo(view), clickViews, params);
        }
    }
}
