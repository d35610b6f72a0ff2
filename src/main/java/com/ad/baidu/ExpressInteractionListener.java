/*
 * Receives render and interaction callbacks for one express response and finishes the load. A
 * successful render records the size, swaps in the rendered view, and attaches show and dislike
 * listeners. It then delivers the wrapper at once or, for bidding items, after a win; a bidding
 * item without an ECPM level fails its load. A failed render is reported as a render failure.
 */
package com.ad.baidu;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.brilavan.ad.nat.NativeAdWrapper;

import java.util.HashMap;

class ExpressInteractionListener implements ExpressResponse.ExpressInteractionListener {
    final ExpressLoadListener loadListener;
    final NativeAdWrapper wrapper;
    final ExpressResponse response;

    ExpressInteractionListener(ExpressLoadListener loadListener, NativeAdWrapper wrapper, ExpressResponse response) {
        this.loadListener = loadListener;
        this.wrapper = wrapper;
        this.response = response;
    }

    @Override
    public void onAdClick() {
        loadListener.item.onClicked();
        Log.i(loadListener.expressAd.tag, "onAdClick");
    }

    @Override
    public void onAdExposed() {
        Log.i(loadListener.expressAd.tag, "onADExposed");
    }

    @Override
    public void onAdRenderFail(View view, String msg, int code) {
        Log.i(loadListener.expressAd.tag, "onAdRenderFail: " + msg + code);
        loadListener.item.onShowFailed(code + "", msg);
    }

    @Override
    public void onAdRenderSuccess(View view, float width, float height) {
        Log.i(loadListener.expressAd.tag, "onAdRenderSuccess: " + width + ", " + height);
        // Width and height are stored as strings in the extras, e.g. "640.0" and "360.0".
        HashMap<String, String> extra = wrapper.getAdParam().getValueMap();
        extra.put("width", String.valueOf(width));
        extra.put("height", String.valueOf(height));
        wrapper.setMediaView(view);
        wrapper.setRenderListener(new ShowEventListener(this));
        response.setAdDislikeListener(new DislikeListener(this));
        if (loadListener.item.isBidding()) {
            if (TextUtils.isEmpty(response.getECPMLevel())) {
                loadListener.item.onLoadFailed("", "ECPM爲空");
                return;
            }
            loadListener.item.setBidListener(new BidWinListener(this));
            // The ECPM level is parsed as an integer, e.g. "120" bids 120. Delivery then waits for
            // BidWinListener.onWin.
            loadListener.item.setBidPrice(Integer.valueOf(response.getECPMLevel()));
        } else {
            loadListener.item.onLoadSuccess(wrapper);
        }
    }

    @Override
    public void onAdUnionClick() {
        Log.i(loadListener.expressAd.tag, "onAdUnionClick");
    }
}
