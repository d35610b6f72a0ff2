package com.brilavan.core.common.ads.service;

import android.content.Context;

import com.brilavan.core.common.ads.listener.NativeAdResponseListener;

/**
 * The app-union native ad service: started with an app key, loads ads and reports their clicks.
 */
public interface NativeAdService {

    void init(Context context, String appKey);

    void loadADResonseData(int numAds, NativeAdResponseListener response);

    void onNativeDataClick(boolean turn, String trackKey);
}
