package com.bytedance.sdk.openadsdk;

/**
 * Stands in for the Headline (CSJ) SDK's TTAdConstant: the constants the init options use.
 */
public interface TTAdConstant {
    int TITLE_BAR_THEME_DARK = 1;
    int NETWORK_STATE_3G = 3;
    int NETWORK_STATE_WIFI = 4;
}
