/*
 * Checks that KsGroupAgent copies app details from an ad response into its static hashMaps, keyed
 * by posId, and reports them through AdReporter. setUp clears that static map and replaces
 * AdReporter.reporter with a lambda that records each event name and a copy of its parameters.
 * tearDown sets the reporter back to null so later tests record nothing here. The a_info_flag
 * value in the "customer" setting decides whether tjEvent reports anything.
 */
package com.kwad.sdk.core.response.model;

import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.report.AdReporter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import testsupport.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class KsGroupAgentTest {
    private final List<String> events = new ArrayList<>();
    /**
     * The reporter stores copies, so later changes to a reported map do not alter what was
     * recorded.
     */
    private final List<HashMap<String, Object>> params = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AdManager.getInstance().init(TestSupport.gameActivity());
        KsGroupAgent.hashMaps.clear();
        AdReporter.reporter = (context, event, map) -> {
            events.add(event);
            params.add(new HashMap<>(map));
        };
    }

    @After
    public void tearDown() {
        AdReporter.reporter = null;
    }

    /**
     * adInfo goes in as a JSON array serialized to a string, not as a nested array, so the parser
     * has to read it from the string form.
     */
    private static JSONObject response(String posId, JSONObject adInfo) throws Exception {
        return new JSONObject().put("posId", posId).put("adInfo", new JSONArray().put(adInfo).toString());
    }

    private static JSONObject adInfo() throws Exception {
        JSONObject base = new JSONObject().put("appPackageName", "com.game.x").put("productName", "Game X")
                .put("appName", "X").put("adSourceType", 1).put("adOperationType", 1);
        // An h5Url with an empty appDownloadUrl; for this data, together with adOperationType 1,
        // the test expects interactionType 7.
        JSONObject conversion = new JSONObject().put("h5Url", "http://h5").put("appDownloadUrl", "");
        return new JSONObject().put("adBaseInfo", base).put("adConversionInfo", conversion);
    }

    @Test
    public void responseIsStoredAndReportedWithEcpmWhenFlagOn() throws Exception {
        TestSupport.setting("customer", "{\"a_info_flag\":1}");
        // Set before the response is parsed; the stored entry then carries adType "video".
        KsGroupAgent.setAdType("77", "video");
        KsGroupAgent.afterToJson2(response("77", adInfo()));
        HashMap<?, ?> stored = KsGroupAgent.hashMaps.get("77");
        assertEquals("com.game.x", stored.get("pkgName"));
        assertEquals("X", stored.get("appName"));
        assertEquals("Game X", stored.get("title"));
        assertEquals("video", stored.get("adType"));
        assertEquals(7, stored.get("interactionType"));

        // The ecpm passed as the string "350" is reported unchanged; showReportsWithTheItemsEcpm
        // gets the integer price from the item instead.
        KsGroupAgent.tjEvent("77", "350", 0);
        assertEquals("[ad_ks_data]", events.toString());
        assertEquals("350", params.get(0).get("ecpm"));
    }

    @Test
    public void flagOffSendsNothing() throws Exception {
        TestSupport.setting("customer", "{\"a_info_flag\":0}");
        // With the flag at 0 the response is still parsed, but tjEvent reports nothing.
        KsGroupAgent.afterToJson2(response("77", adInfo()));
        KsGroupAgent.tjEvent("77", "350", 0);
        assertTrue(events.isEmpty());
    }

    @Test
    public void adInfoWithoutBaseInfoStoresNothing() throws Exception {
        // No adBaseInfo means no entry at all for posId 77, rather than one with empty fields.
        KsGroupAgent.afterToJson2(response("77", new JSONObject().put("adConversionInfo", new JSONObject())));
        assertTrue(KsGroupAgent.hashMaps.isEmpty());
    }

    @Test
    public void showReportsWithTheItemsEcpm() throws Exception {
        KsGroupAgent.afterToJson2(response("88", adInfo()));
        // code=88 ties the item to the stored posId "88"; the event is named after the item's
        // name, and ecpm is its price 120 as an Integer.
        KsGroupAgent.tjShowEvent(new AdItem("id=3;type=video;name=kuaishou;code=88;price=120"));
        assertEquals("[kuaishou]", events.toString());
        assertEquals(120, params.get(0).get("ecpm"));
        assertEquals("88", params.get(0).get("posId"));
    }
}
