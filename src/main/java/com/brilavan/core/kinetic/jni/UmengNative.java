package com.brilavan.core.kinetic.jni;

import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.utils.ReportUtil;

import java.util.HashMap;

/**
 * Umeng events, handed to the game's reporter hook (dropped while none is set).
 */
public class UmengNative {

    public static void event(String eventId) {
        ReportUtil.report(AdManager.getInstance().getApplication(), eventId, new HashMap<String, Object>());
    }
}
