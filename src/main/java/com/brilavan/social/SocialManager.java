package com.brilavan.social;

import android.text.TextUtils;

import com.brilavan.core.kinetic.jni.MmChnlManager;

/**
 * The social module's settings: the WeChat app id of the settings file (key wxAppId).
 */
public class SocialManager {
    private static final SocialManager instance = new SocialManager();

    public static SocialManager getInstance() {
        return instance;
    }

    /**
     * Answers at once with the WeChat app id when the settings set one; else the callback is not
     * called.
     */
    public void registerWxConfigCallback(WxConfigCallback callback) {
        String wxAppId = MmChnlManager.getValueForKey("wxAppId");
        if (!TextUtils.isEmpty(wxAppId)) {
            callback.onResult(wxAppId);
        }
    }
}
