// Stand-in for the Baidu ad SDK's SplashInteractionListener: the events of a splash ad.
package com.baidu.mobads.sdk.api;

public interface SplashInteractionListener {
    void onADLoaded();

    void onAdPresent();

    void onAdDismissed();

    void onAdFailed(String reason);

    void onLpClosed();

    void onAdClick();

    void onAdCacheSuccess();

    void onAdCacheFailed();
}
