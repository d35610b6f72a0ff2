package com.brilavan.core.common.ads.listener;

/**
 * The answer to a native ad load of NativeAdService.
 */
public interface NativeAdResponseListener {

    void loadFailed(String errorMsg);

    void loadSuccess(String channelKey);
}
