/*
 * Adapts a NativeAd to the NativeAdService interface. init creates the wrapped NativeAd, and the
 * other two calls forward to it, so init must run first. Load results are passed from NativeAd's
 * own listener type to the caller's listener, and are dropped when that listener is null.
 */
package com.fenvirix.appunion.sdk.newapi;

import android.content.Context;

import com.razerdp.annotations.modules.ServiceImpl;
import com.brilavan.core.common.ads.listener.NativeAdResponseListener;
import com.brilavan.core.common.ads.service.NativeAdService;

@ServiceImpl
public class NativeAdServiceImpl implements NativeAdService {

    /**
     * Set only by init, and every other method dereferences it, so those methods need init to have
     * run.
     */
    private NativeAd nativeAd = null;

    @Override
    public void init(Context context, String appKey) {
        nativeAd = new NativeAd(context, appKey);
    }

    @Override
    public void loadADResonseData(int numAds, final NativeAdResponseListener response) {
        nativeAd.loadADResonseData(numAds, new NativeAd.NativeAdResponseLoadListener() {
            @Override
            public void loadFailed(String errorMsg) {
                // A null response lets a caller trigger a load without being told the outcome.
                if (response != null) {
                    response.loadFailed(errorMsg);
                }
            }

            @Override
            public void loadSuccess(String channelKey) {
                if (response != null) {
                    response.loadSuccess(channelKey);
                }
            }
        });
    }

    @Override
    public void onNativeDataClick(boolean turn, String trackKey) {
        nativeAd.onNativeDataClick(turn, trackKey);
    }
}
