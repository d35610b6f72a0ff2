/*
 * Runs BaiduAdapter through AdManager for express and feed natives, interstitial, full-screen,
 * reward and splash ads. Each test checks the ordered ad events and the lines logged under the
 * "BaiduSDK" tag, such as biddingSuccess and biddingFail. The events list is fed from two places,
 * the Events param callback and the AdReporter hook set in setUp, so both sources interleave in
 * one order. BaiduAdInitializer's static initialized flag is reset through reflection before each
 * test. In these tests a number after a colon in the code is the bid compared with price 100. A
 * lower bid, or a winner released with clearTimeOutAd, is logged as biddingFail 203.
 */
package com.ad.baidu;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.mobads.sdk.api.XNativeView;
import com.brilavan.ad.common.AdContainerImpl;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.common.AdSource;
import com.brilavan.ad.nat.NativeAdWrapper;
import com.brilavan.core.common.report.AdReporter;
import com.norneVio.adapter.BaiduAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import testsupport.Events;
import testsupport.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaiduAdapterTest {
    private Activity activity;
    private BaiduAdapter adapter;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        activity = TestSupport.gameActivity();
        adapter = new BaiduAdapter();
        AdManager.getInstance().init(activity, adapter);
        AdManager.getInstance().addADParamCallback(new Events(events));
        // Reporter entries take the form "event placement eventParam", so "ad_show tpl:150 null"
        // means the params had no event key; cold-start splash entries read like "ad_event cold
        // SHOW".
        AdReporter.reporter = (context, event, params) -> events.add(event + " " + params.get("placement") + " " + params.get("event"));
        // The flag is static and survives between tests in one JVM; setting it to false makes each
        // test's first loadAdSource run init again.
        Field initialized = BaiduAdInitializer.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.set(null, false);
    }

    @After
    public void tearDown() {
        // The reporter is static, so clearing it keeps this class's hook out of other tests.
        AdReporter.reporter = null;
    }

    /**
     * Every load uses price 100, which is the floor the code's bid is measured against.
     */
    private AdItem load(int id, String type, String code, String extra) {
        AdItem item = AdManager.getInstance().loadAD("id=" + id + ";type=" + type + ";name=baidu;code=" + code + ";price=100;" + extra);
        TestSupport.idle();
        return item;
    }

    private void click(String text) {
        TestSupport.click(activity.getWindow().getDecorView(), text);
        TestSupport.idle();
    }

    @Test
    public void initsOnceAndAgainWithTheWeChatAppId() throws Exception {
        // The wxAppId setting is written before the first init, yet the first logged line shows
        // wxAppid=null and anim 1, followed by four permission lines.
        TestSupport.setting("wxAppId", "wx42");
        adapter.loadAdSource(new AdSource("app1", null));
        // A second init with another app id logs nothing by the time of the idle; after one more
        // second of looper time a sixth line appears with app1, wx42 and anim 3.
        BaiduAdInitializer.init("app2");
        TestSupport.idle();
        assertEquals(Arrays.asList("init appsid=app1 wxAppid=null dialog=type 0 anim 1", "permission ReadDeviceID true",
                "permission Location true", "permission Storage true", "permission AppList true"), TestSupport.log("BaiduSDK"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("init appsid=app1 wxAppid=wx42 dialog=type 0 anim 3", TestSupport.log("BaiduSDK").get(5));
    }

    @Test
    public void expressNativeBidsRendersClicksAndReleases() {
        adapter.loadAdSource(new AdSource("app1", null));
        AdItem item = load(1, "msg", "tpl:150", "bidding=1;material=model");
        NativeAdWrapper wrapper = adapter.getNativeAd(item);
        // The price report comes before the result, and the width is stored as the text "640.0".
        assertEquals(Arrays.asList("ad_price tpl:150 null", "result 1 SUCCESS"), events);
        assertEquals("640.0", item.getValue("width"));
        // Express bids are logged as a float (150.0), while feed and full-screen bids are logged
        // as whole numbers (see 120 and 130 below).
        assertTrue(TestSupport.log("BaiduSDK").contains("express tpl:150 biddingSuccess 150.0"));
        View view = wrapper.getMediaView();
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        wrapper.render(view, Collections.singletonList(view), null);
        view.performClick();
        // Tapping Dislike finishes the item; after ad_price and result, the events run show,
        // click, finish.
        TestSupport.click(view, "Dislike");
        assertEquals(Arrays.asList("ad_show tpl:150 null", "click 1", "finish 1"), events.subList(2, 5));
        // Releasing the held express ad logs biddingFail 203 for its code.
        adapter.clearTimeOutAd(item);
        assertTrue(TestSupport.log("BaiduSDK").contains("express tpl:150 biddingFail 203"));
        // A bid of 90 under the price of 100 is logged as biddingFail 203 and never gives a
        // SUCCESS result.
        load(2, "msg", "tpl:90", "bidding=1;material=model");
        assertTrue(TestSupport.log("BaiduSDK").contains("express tpl:90 biddingFail 203"));
        assertFalse(events.contains("result 2 SUCCESS"));
    }

    @Test
    public void feedNativeWrapsBidsRendersAndReleases() {
        adapter.loadAdSource(new AdSource("app1", null));
        AdItem item = load(2, "msg", "feed_group_shake:120", "bidding=1;material=image");
        // The result is the second entry; the entry at index 0 is not checked here.
        assertEquals("result 2 SUCCESS", events.get(1));
        NativeAdWrapper wrapper = item.getNativeAd();
        // The feed ad exposes three images; its root view holds a GlideImageView in the media
        // container and a "Shake" TextView in the shake container.
        assertEquals(3, wrapper.getImageList().size());
        View root = wrapper.getMediaView();
        assertTrue(((ViewGroup) root.findViewById(R.id.fl_mediaViewContainer)).getChildAt(0) instanceof GlideImageView);
        assertEquals("Shake", ((TextView) ((ViewGroup) root.findViewById(R.id.shake_view_container)).getChildAt(0)).getText());
        FrameLayout drawn = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(drawn);
        // Rendering the attached view and clicking it gives show, start and click, in that order.
        wrapper.render(drawn, Collections.singletonList(drawn), null);
        TestSupport.idle();
        drawn.performClick();
        TestSupport.idle();
        assertEquals(Arrays.asList("ad_show feed_group_shake:120 null", "start 2", "click 2"), events.subList(2, 5));
        assertTrue(TestSupport.log("BaiduSDK").contains("feed feed_group_shake:120 biddingSuccess 120"));

        // A non-bidding video feed ad gets an XNativeView as its media view.
        assertTrue(load(3, "msg", "feed_video", "material=video").getNativeAd().getMediaView() instanceof XNativeView);
        // A winning feed ad released right after load logs biddingFail 203, as the express ad did.
        adapter.clearTimeOutAd(load(4, "msg", "held:130", "bidding=1;material=image"));
        assertTrue(TestSupport.log("BaiduSDK").contains("feed held:130 biddingFail 203"));
        load(5, "msg", "low:90", "bidding=1;material=image");
        assertTrue(TestSupport.log("BaiduSDK").contains("feed low:90 biddingFail 203"));
        assertFalse(events.contains("result 5 SUCCESS"));
    }

    @Test
    public void fullScreenAdsLoadBidShowClickAndClose() {
        adapter.loadAdSource(new AdSource("app1", null));
        AdItem plaque = load(3, "plaque", "plaque:130", "bidding=1");
        // Only the plaque is a bid; the other two use bidding=0, so only the plaque's
        // biddingSuccess log is checked.
        AdItem video = load(4, "plaqueVideo", "fsv", "bidding=0");
        AdItem reward = load(5, "video", "reward", "bidding=0");
        assertTrue(events.containsAll(Arrays.asList("result 3 SUCCESS", "result 4 SUCCESS", "result 5 SUCCESS")));
        // Cleared so that only the events from the opens below are compared.
        events.clear();
        adapter.openAD(plaque, null);
        TestSupport.idle();
        click("Baidu interstitial plaque:130");
        click("Close");
        adapter.openAD(video, null);
        TestSupport.idle();
        click("Close");
        adapter.openAD(reward, null);
        TestSupport.idle();
        click("Close");
        // Expected order for each ad: start, then ad_show, then any click, then finish; the
        // full-screen video and the reward are closed without a click.
        assertEquals(Arrays.asList("start 3", "ad_show plaque:130 null", "click 3", "finish 3", "start 4", "ad_show fsv null",
                "finish 4", "start 5", "ad_show reward null", "finish 5"), events);
        assertTrue(TestSupport.log("BaiduSDK").contains("interstitial plaque:130 biddingSuccess 130"));
        assertTrue(plaque.isOpenSuccess() && video.isOpenSuccess() && reward.isOpenSuccess());
        assertEquals(AdItem.STATE_CLOSED, reward.getStatus());
    }

    @Test
    public void skippedRewardFailsAndShowWithNothingLoadedFails() {
        adapter.loadAdSource(new AdSource("app1", null));
        AdItem reward = load(5, "video", "reward", "bidding=0");
        adapter.openAD(reward, null);
        TestSupport.idle();
        // Skipping the reward fails it with "Video is not Reward".
        click("Skip");
        assertFalse(reward.isOpenSuccess());
        assertTrue(events.contains("result 5 FAIL : Video is not Reward"));
        // A second open finds no ad left and fails with -14; a plaque that loaded nothing fails
        // the same way.
        adapter.openAD(reward, null);
        assertTrue(events.contains("result 5 FAIL -14: fullScreenVideoAd is null"));
        adapter.openAD(load(6, "plaque", "nofill1", "bidding=0"), null);
        assertTrue(events.contains("result 6 FAIL -14: expressInterstitialAd is null"));
    }

    @Test
    public void requestWhileOpenWaitsForTheClose() {
        adapter.loadAdSource(new AdSource("app1", null));
        // The first full-screen video is opened and left showing.
        adapter.openAD(load(3, "plaqueVideo", "first", "bidding=0"), null);
        TestSupport.idle();
        // A load made while another ad is showing gets no result until that ad's Close is clicked.
        load(4, "plaqueVideo", "second", "bidding=0");
        assertFalse(events.contains("result 4 SUCCESS"));
        click("Close");
        assertTrue(events.contains("result 4 SUCCESS"));
    }

    @Test
    public void bidWithoutEcpmFails() {
        adapter.loadAdSource(new AdSource("app1", null));
        // A bid with no price fails; full-screen failures start "ECPM", and natives fail with
        // their own ECPM message.
        load(5, "video", "noprice", "bidding=1");
        assertTrue(events.get(0).startsWith("result 5 FAIL : ECPM"));
        load(6, "msg", "tpl", "bidding=1;material=model");
        assertTrue(events.contains("result 6 FAIL : ECPM爲空"));
    }

    @Test
    public void releasingBidNativesWithNothingStoredDoesNotThrow() {
        adapter.loadAdSource(new AdSource("app1", null));
        // Releasing a native that loaded nothing must not throw.
        adapter.clearTimeOutAd(load(1, "msg", "nofill1", "bidding=1;material=model"));
        // The losing bid logs biddingFail once at load; releasing it afterwards must not log it a
        // second time.
        adapter.clearTimeOutAd(load(2, "msg", "low:90", "bidding=1;material=image"));
        assertEquals(1, Collections.frequency(TestSupport.log("BaiduSDK"), "feed low:90 biddingFail 203"));
    }

    @Test
    public void discardReportsTheLossPerType() {
        adapter.loadAdSource(new AdSource("app1", null));
        // Each row pairs an ad type with the log prefix its release is expected to use.
        String[][] cases = {{"plaque", "interstitial"}, {"plaqueVideo", "fullscreen"}, {"video", "reward"}, {"splash", "splash"}};
        for (int i = 0; i < cases.length; i++) {
            // The loop index serves as both the item id and part of the code.
            adapter.clearTimeOutAd(load(i, cases[i][0], "held" + i + ":150", "bidding=1"));
            assertTrue(TestSupport.log("BaiduSDK").contains(cases[i][1] + " held" + i + ":150 biddingFail 203"));
        }
    }

    @Test
    public void splashShowsIntoItsContainerAndColdStartRemovesItsLayout() {
        adapter.loadAdSource(new AdSource("app1", null));
        // The splash is a winning bid shown into AdManager's "game" container layout.
        AdItem splash = load(7, "splash", "splash:110", "bidding=1");
        ViewGroup container = AdManager.getInstance().getContainerLayout("game");
        adapter.openAD(splash, new AdContainerImpl(activity, container));
        TestSupport.idle();
        click("Baidu splash splash:110");
        // Clicking the creative and then Skip counts as success and empties the container.
        click("Skip");
        assertEquals(Arrays.asList("result 7 SUCCESS", "start 7", "ad_show splash:110 null", "click 7"), events.subList(1, 5));
        assertTrue(TestSupport.log("BaiduSDK").contains("splash splash:110 biddingSuccess 110"));
        assertTrue(splash.isOpenSuccess());
        assertEquals(0, container.getChildCount());

        events.clear();
        // A cold-start splash goes into the "splash" layout and is reported only through
        // AdReporter, as LOADSUCC, SHOW and CLOSE.
        adapter.openSplash("splash", "cold", "app1", null);
        TestSupport.idle();
        ViewGroup layout = AdManager.getInstance().getContainerLayout("splash");
        assertEquals(1, layout.getChildCount());
        click("Skip");
        assertEquals(0, layout.getChildCount());
        assertEquals(Arrays.asList("ad_event cold LOADSUCC", "ad_event cold SHOW", "ad_event cold CLOSE"), events);
        // A second cold start after the first is closed must add the splash to the layout again.
        adapter.openSplash("splash", "cold", "app1", null);
        TestSupport.idle();
        assertEquals(1, layout.getChildCount());
        click("Skip");
        assertEquals(0, layout.getChildCount());
    }
}
