/*
 * Sends the Baidu ads' own events through ReportUtil with the AdManager's application. There is a
 * price event that carries the ad's price and a show event. Both carry the item's network, type,
 * placement and position.
 */
package com.baidu.mobads.sdk.internal;

import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.utils.ReportUtil;

import java.util.HashMap;

/**
 * The Baidu ads' own reports, through AdReporter.reporter: a loaded ad with its price and a shown ad.
 */
public class Inspent {

    public static void tjEvent(AdItem item, String price) {
        report("ad_price", item, price);
    }

    public static void tjShowEvent(AdItem item) {
        report("ad_show", item, null);
    }

    private static void report(String event, AdItem item, String price) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("network", item.getName());
        params.put("type", item.getType());
        params.put("placement", item.getPlacementId());
        params.put("position", item.getPositionName());
        // A show event passes null here, so its params have no price key.
        if (price != null) {
            params.put("price", price);
        }
        ReportUtil.report(AdManager.getInstance().getApplication(), event, params);
    }
}
