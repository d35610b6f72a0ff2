package com.brilavan.social;

/**
 * Answers with the WeChat app id once it is known.
 */
public interface WxConfigCallback {
    void onResult(String wxAppId);
}
