package com.brilavan.ad.common;

/**
 * One network's account: the ids its SDK starts with.
 */
public class AdSource {
    private final String appId;
    private final String appKey;

    public AdSource(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }
}
