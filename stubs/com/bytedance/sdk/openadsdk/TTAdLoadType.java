package com.bytedance.sdk.openadsdk;

/**
 * Stands in for the Headline (CSJ) SDK's TTAdLoadType: what a request is for.
 */
public enum TTAdLoadType {
    PRELOAD,
    LOAD
}
