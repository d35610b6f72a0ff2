/*
 * Handles the outcome of one express ad request for one AdItem. Failures and no-fill go straight
 * to onLoadFailed. On load, the first response is stored by ad id, its price event is reported, and
 * a "model" wrapper is built. Rendering then starts, and ExpressInteractionListener completes
 * delivery.
 */
package com.ad.baidu;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.internal.Inspent;
import com.norneVio.adapter.BaiduAdapter;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.nat.NativeAdWrapper;

import java.util.List;

class ExpressLoadListener implements BaiduNativeManager.ExpressAdListener {

    final BaiduExpressAd expressAd;
    final AdItem item;

    ExpressLoadListener(BaiduExpressAd express, AdItem adItem) {
        this.expressAd = express;
        this.item = adItem;
    }

    @Override
    public void onLpClosed() {
        Log.i(expressAd.tag, "onLpClosed.");
    }

    @Override
    public void onNativeFail(int code, String msg) {
        Log.w(expressAd.tag, "onLoadFail reason:" + msg + "errorCode:" + code);
        item.onLoadFailed(code + "", msg);
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> list) {
        Log.i(expressAd.tag, "onNativeLoad:" + (list != null ? list.size() : null));
        // A null or empty list fails the load.
        if (list != null && list.size() > 0) {
            ExpressResponse response = list.get(0);
            expressAd.expressResponses.put(item.getId(), response);
            item.onDataLoaded();
            // Bidding items report the ECPM level, or log an error when it is empty; other items
            // report their configured price.
            if (item.isBidding()) {
                if (TextUtils.isEmpty(response.getECPMLevel())) {
                    Log.e(BaiduAdapter.TAG, "ECPM爲空,baidubid源配置错误");
                } else {
                    Inspent.tjEvent(item, response.getECPMLevel());
                }
            } else {
                Inspent.tjEvent(item, item.getEcpm() + "");
            }
            final NativeAdWrapper wrapper = new NativeAdWrapper(AdManager.getInstance().getApplication(),
                    item);
            wrapper.setMaterialType("model");
            // Set before rendering and replaced by the rendered view in onAdRenderSuccess.
            wrapper.setMediaView(response.getExpressAdView());
            response.setInteractionListener(new ExpressInteractionListener(this, wrapper, response));
            // The listener is attached before render(), so the render result has a receiver.
            response.render();
        } else {
            item.onLoadFailed("", "data is null");
        }
    }

    @Override
    public void onNoAd(int code, String msg) {
        Log.i(expressAd.tag, "onNoAd reason:" + msg);
        item.onLoadFailed(code + "", msg);
    }

    @Override
    public void onVideoDownloadFailed() {

    }

    @Override
    public void onVideoDownloadSuccess() {

    }
}
