package com.bytedance.sdk.openadsdk;

import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.utils.ReportUtil;

import java.util.HashMap;

/**
 * The Headline ads' statistics (not part of the SDK): a load with its ECPM and a show, sent
 * through the game's AdReporter hook; while none is set they are dropped.
 */
public class Inspent {

    /** A load answered, with the ECPM it counts at (the ad's own price for a bid, else the floor). */
    public static void tjEvent(AdItem item, String ecpm) {
        HashMap<String, Object> params = params(item);
        params.put("ecpm", ecpm);
        report("headline_load", params);
    }

    public static void tjShowEvent(AdItem item) {
        report("headline_show", params(item));
    }

    private static HashMap<String, Object> params(AdItem item) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", item.getType());
        params.put("placement", item.getPlacementId());
        params.put("position", item.getPositionName());
        params.put("request_id", item.getValue("request_id"));
        return params;
    }

    private static void report(String event, HashMap<String, Object> params) {
        ReportUtil.report(AdManager.getInstance().getApplication(), event, params);
    }
}
