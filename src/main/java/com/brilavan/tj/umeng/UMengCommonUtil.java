package com.brilavan.tj.umeng;

import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.utils.ReportUtil;

import java.util.HashMap;

/**
 * Umeng analytics calls, sent through the reporter hook.
 */
public class UMengCommonUtil {

    /**
     * Uploads the event at once.
     */
    public static void realTimeUploadEvent(String event) {
        ReportUtil.report(AdManager.getInstance().getApplication(), event, new HashMap<String, Object>());
    }
}
