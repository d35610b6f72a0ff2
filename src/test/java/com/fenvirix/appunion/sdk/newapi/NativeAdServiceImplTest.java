/*
 * Exercises NativeAdServiceImpl and the like-ad loading in NativeLikeData, using app keys whose
 * outcome the test setup decides. load() makes a new service for each key, asks for one ad,
 * reports a click and then idles, so answers fill in call order. Keys that begin with "nofill" are
 * expected to fail, both for a single ad and for like ads.
 */
package com.fenvirix.appunion.sdk.newapi;

import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.ads.listener.NativeAdResponseListener;
import com.brilavan.core.common.ads.service.NativeAdService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import testsupport.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class NativeAdServiceImplTest {
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AdManager.getInstance().init(TestSupport.gameActivity());
    }

    private void load(String appKey) {
        NativeAdService service = new NativeAdServiceImpl();
        service.init(AdManager.getInstance().getApplication(), appKey);
        // A success records only whether the returned channel key starts with the app key, so the
        // expected string does not depend on the rest of that key.
        service.loadADResonseData(1, new NativeAdResponseListener() {
            public void loadFailed(String errorMsg) { answers.add("failed"); }
            public void loadSuccess(String channelKey) { answers.add("success " + channelKey.startsWith(appKey)); }
        });
        // Sent before idling; serviceLoadsAndReportsClicks then looks for "click key1_track" in
        // the AppUnionNativeAd log tag.
        service.onNativeDataClick(true, appKey + "_track");
        TestSupport.idle();
    }

    @Test
    public void serviceLoadsAndReportsClicks() {
        load("key1");
        load("nofill1");
        // The order follows the load calls, because each load idles before it returns.
        assertEquals("[success true, failed]", answers.toString());
        assertTrue(ShadowLog.getLogsForTag("AppUnionNativeAd").toString().contains("click key1_track"));
    }

    @Test
    public void likeAdsLoadOneRequestAtATime() {
        final int[] requests = {0};
        // This subclass counts calls to loadLikeAd and then delegates, so the test can count
        // requests without changing the result.
        NativeAd nativeAd = new NativeAd(AdManager.getInstance().getApplication(), "key2") {
            @Override
            public void loadLikeAd(int count, NativeAdLikeLoadListener listener) {
                requests[0]++;
                super.loadLikeAd(count, listener);
            }
        };
        NativeLikeData likeData = new NativeLikeData();
        likeData.loadAd(nativeAd);
        // A second loadAd while the first is pending is expected to start no new request: the
        // count stays 1, and the one response gives 4 entries.
        likeData.loadAd(nativeAd);
        TestSupport.idle();
        assertEquals(1, requests[0]);
        assertEquals(4, likeData.getLikeDataList().size());

        NativeLikeData failing = new NativeLikeData();
        failing.loadAd(new NativeAd(AdManager.getInstance().getApplication(), "nofill2"));
        TestSupport.idle();
        // A failed like load leaves isLoadLike false.
        assertFalse(failing.isLoadLike());
    }
}
