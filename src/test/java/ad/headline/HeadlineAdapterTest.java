/*
 * Robolectric tests of HeadlineAdapter driven through AdManager: each test loads items from
 * adParam strings, then checks the ordered lines the Events callback records and the lines logged
 * under the TTAdSdk tag. setUp resets shared state, clears HeadlineSdkInit's static instance by
 * reflection so every test starts with the SDK uninitialised, then registers the adapter and the
 * callback with AdManager. Most tests first mark the headline network initialised with
 * setADInitState, so their loads run at once. The failure paths the SDK calls here never reach are
 * tested by constructing the adapter's listeners directly and handing them empty or
 * extra-info-less answers.
 */
package ad.headline;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilavan.ad.common.AdContainerImpl;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.common.AdSource;
import com.brilavan.ad.nat.NativeAdWrapper;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norneVio.adapter.HeadlineAdapter;
import com.norneVio.utils.HeadlineInitHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import testsupport.Events;
import testsupport.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeadlineAdapterTest {
    /**
     * Appended to every adParam, so each item names the headline network and carries a price of
     * 100, a width of 300 and a material.
     */
    private static final String BASE = ";name=headline;price=100;width=300;material=model";
    /**
     * Lines recorded per item in order, such as "result 1 SUCCESS" or "start 1"; assertions
     * compare whole lists, so order matters.
     */
    private final List<String> events = new ArrayList<>();
    private Activity activity;
    private HeadlineAdapter adapter;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // The instance is static, so without clearing it one test's SDK init would carry into the
        // next and the init test would see nothing to do.
        Field instance = HeadlineSdkInit.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity = TestSupport.gameActivity();
        adapter = new HeadlineAdapter();
        // Every loadAD, openAD and closeAD below reaches this adapter through AdManager under the
        // game activity.
        AdManager.getInstance().init(activity, adapter);
        AdManager.getInstance().addADParamCallback(new Events(events));
    }

    /**
     * Idles after loading so the adapter's asynchronous answer has been recorded before the caller
     * asserts.
     */
    private AdItem load(String adParam) {
        AdItem item = AdManager.getInstance().loadAD(adParam + BASE);
        TestSupport.idle();
        return item;
    }

    @Test
    public void sdkInitLetsLoadsGoAndRedirectsSdkActivities() throws Exception {
        // Maps the SDK's stub activity to the game's own page; the last step checks that starting
        // the stub actually launches com.game.AdPage.
        TestSupport.setting("activity_class_map", "com.bytedance.sdk.openadsdk.Stub_Activity=com.game.AdPage");
        // Loaded before the network has finished init, so the item is still in STATE_NONE right
        // after init succeeds.
        AdItem item = AdManager.getInstance().loadAD("id=1;type=plaqueVideo;code=901" + BASE);
        adapter.loadAdSource(new AdSource("5001", ""));
        TestSupport.idle();
        assertTrue(adapter.baseInitAgent.finished);
        assertEquals(AdItem.STATE_NONE, item.getStatus());
        // Moving the main looper on two seconds lets the held-back load run; only then does
        // "result 1 SUCCESS" appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.idle();
        assertEquals(Arrays.asList("result 1 SUCCESS"), events);
        // Init success leaves zls.dat in the activity's files directory.
        assertTrue(new File(activity.getFilesDir(), "zls.dat").exists());
        activity.startActivity(new Intent().setClassName(activity, "com.bytedance.sdk.openadsdk.Stub_Activity"));
        assertEquals("com.game.AdPage", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hookedStartOfAMissingActivityStillFails() {
        // Runs only the init-success step, then turns on activity checking: a class with no
        // mapping and no declared activity must still throw ActivityNotFoundException.
        HeadlineInitHelper.onInitSuccess(activity);
        shadowOf(activity.getApplication()).checkActivities(true);
        assertThrows(ActivityNotFoundException.class, () -> activity.startActivity(new Intent().setClassName(activity, "com.game.Missing")));
    }

    @Test
    public void expressPlaqueBidsRendersAndCloses() {
        AdManager.getInstance().setADInitState(true, "headline");
        // The number after the colon is the bid: 150 and 120 succeed, while 50 fails with "bid
        // lost" and is logged as a loss at 51.0, one above its bid.
        AdItem shown = load("id=1;type=plaque;bidding=1;code=901:150");
        load("id=2;type=plaque;bidding=1;code=902:50");
        AdItem unshown = load("id=3;type=plaque;bidding=1;code=903:120");
        // A non-bidding msg item loads alongside the bids and only adds its own result line.
        load("id=4;type=msg;code=904");
        assertEquals(Arrays.asList("result 1 SUCCESS", "result 2 FAIL : bid lost", "result 3 SUCCESS", "result 4 SUCCESS"), events);
        // The winner is reported at its own bid of 150; a loss carries reason code 102 and no
        // winner.
        assertTrue(TestSupport.log("TTAdSdk").containsAll(Arrays.asList("win 901:150 price 150.0", "loss 902:50 price 51.0 reason 102 winner null")));

        // The shown plaque is rendered through its native wrapper inside a frame attached to the
        // content view, so the media click and the Dislike button reach it.
        NativeAdWrapper wrapper = adapter.getNativeAd(shown);
        FrameLayout drawn = new FrameLayout(activity);
        drawn.addView(wrapper.getMediaView());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(drawn);
        wrapper.render(drawn, new ArrayList<View>(), null);
        TestSupport.idle();
        wrapper.getMediaView().performClick();
        TestSupport.click(drawn, "Dislike");
        // Closing the unshown 120 bid finishes item 3 and only now logs its loss at 121.0, next to
        // the destroyed winner.
        adapter.closeAD(unshown);
        // subList(4) skips the four load results; clicking Dislike is what finishes item 1.
        assertEquals(Arrays.asList("start 1", "click 1", "finish 1", "finish 3"), events.subList(4, events.size()));
        assertEquals(AdItem.STATE_FINISHED, shown.getStatus());
        assertTrue(TestSupport.log("TTAdSdk").containsAll(Arrays.asList("destroy 901:150", "loss 903:120 price 121.0 reason 102 winner null")));
    }

    @Test
    public void drawHandsAReadyWrapperWithItsRenderedSize() {
        AdManager.getInstance().setADInitState(true, "headline");
        AdItem item = load("id=1;type=draw;code=701");
        assertEquals(Arrays.asList("result 1 SUCCESS"), events);
        assertTrue(adapter.getNativeAd(item).getMediaView() != null);
        // The rendered draw size, 320 by 470, is stored on the item as float strings, and
        // request_id begins with the code and a dash.
        assertEquals("320.0", item.getValue("width"));
        assertEquals("470.0", item.getValue("height"));
        assertTrue(item.getValue("request_id").startsWith("701-"));
    }

    @Test
    public void fullScreenVideoShowsClicksClosesAndFinishes() {
        AdManager.getInstance().setADInitState(true, "headline");
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Loaded without idling, so the first openAD comes before the load has answered: it shows
        // nothing and only the load result is recorded.
        AdItem item = AdManager.getInstance().loadAD("id=1;type=plaqueVideo;code=601" + BASE);
        adapter.openAD(item, null);
        TestSupport.idle();
        assertEquals(Arrays.asList("result 1 SUCCESS"), events);
        assertEquals(0, content.getChildCount());

        // The second open, after success, shows the video; clicking it and then Close give start,
        // click and finish and leave the content view empty.
        adapter.openAD(item, null);
        TestSupport.idle();
        TestSupport.click(content, "Video");
        TestSupport.click(content, "Close");
        assertEquals(Arrays.asList("result 1 SUCCESS", "start 1", "click 1", "finish 1"), events);
        assertEquals(0, content.getChildCount());
    }

    @Test
    @Config(qualifiers = "land")
    public void bannersSitAtTheBottomOfTheBannerContainerAndClose() {
        AdManager.getInstance().setADInitState(true, "headline");
        ViewGroup layout = AdManager.getInstance().getContainerLayout("banner");
        AdContainerImpl container = new AdContainerImpl(activity, layout);
        AdItem plain = load("id=1;type=banner;code=801");
        AdItem bid = load("id=2;type=banner;bidding=1;code=802:300");
        AdItem closed = load("id=3;type=banner;bidding=1;code=803:300");
        // Only the two bidding banners are fetched at load; the plain 801 is fetched when opened,
        // as the later "load 801" line shows.
        assertEquals(Arrays.asList("load 802:300", "load 803:300"), TestSupport.log("TTAdSdk"));
        // Item 3 is closed before it is shown, so it finishes and the following openAD of it adds
        // nothing, leaving one child.
        adapter.closeAD(closed);
        adapter.openAD(closed, container);
        adapter.openAD(bid, container);
        TestSupport.idle();
        assertEquals(1, layout.getChildCount());
        // The banner view lies inside the layout's wrapper child, carries the dn_id_banner id and
        // is pinned to the bottom centre.
        View banner = ((ViewGroup) layout.getChildAt(0)).getChildAt(0);
        assertEquals(R.id.dn_id_banner, banner.getId());
        assertEquals(Gravity.BOTTOM | Gravity.CENTER, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        // Opening the plain banner adds a second child; "start 2" comes before "start 1" because
        // the bid banner was opened first.
        adapter.openAD(plain, container);
        TestSupport.idle();
        assertEquals(2, layout.getChildCount());
        assertEquals(Arrays.asList("result 1 SUCCESS", "result 2 SUCCESS", "result 3 SUCCESS", "finish 3", "start 2", "start 1"), events);
        assertTrue(TestSupport.log("TTAdSdk").containsAll(Arrays.asList("win 802:300 price 300.0", "load 801")));
        // Closing the bid banner detaches its view from the wrapper.
        adapter.closeAD(bid);
        assertNull(banner.getParent());
    }

    @Test
    public void portraitBannerSitsAtTheBottomAtItsOwnSize() {
        // In portrait the banner is the layout's direct child, bottom and horizontally centred, at
        // wrap_content height.
        AdManager.getInstance().setADInitState(true, "headline");
        ViewGroup layout = AdManager.getInstance().getContainerLayout("banner");
        adapter.openAD(load("id=1;type=banner;code=801"), new AdContainerImpl(activity, layout));
        TestSupport.idle();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getChildAt(0).getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, params.gravity);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
    }

    @Test
    public void strategyExtraAttachesThePrimeRitOnEveryDropCountThRequest() {
        AdManager.getInstance().setADInitState(true, "headline");
        // With drop_count 3, the third request of each type carries the first request's code as
        // primeRit and sessionId 7 as seq, e.g. "load plaque3:200 primeRit plaque1:200 seq 7".
        String extra = ";bidding=1;sessionId=7;strategy_extra={\"drop_flag\":1,\"drop_count\":3}";
        int id = 0;
        for (String type : new String[]{"plaque", "plaqueVideo", "banner"}) {
            // The log is cleared per type so each assertion sees only that type's three loads.
            ShadowLog.clear();
            for (int i = 1; i <= 3; i++) {
                load("id=" + (++id) + ";type=" + type + ";code=" + type + i + ":200" + extra);
            }
            List<String> loads = new ArrayList<>();
            for (String line : TestSupport.log("TTAdSdk")) {
                if (line.startsWith("load")) {
                    loads.add(line);
                }
            }
            assertEquals(Arrays.asList("load " + type + "1:200", "load " + type + "2:200", "load " + type + "3:200 primeRit " + type + "1:200 seq 7"), loads);
        }
    }

    @Test
    public void noFillAndNoPriceFailTheLoad() {
        AdManager.getInstance().setADInitState(true, "headline");
        List<String> expected = new ArrayList<>();
        int id = 0;
        for (String type : new String[]{"plaque", "msg", "plaqueVideo", "banner", "draw"}) {
            // A code starting with nofill fails every type with error 20001, e.g. "no fill for
            // nofill3:200".
            load("id=" + (++id) + ";type=" + type + ";bidding=1;code=nofill" + id + ":200");
            expected.add("result " + id + " FAIL 20001: no fill for nofill" + id + ":200");
        }
        for (String type : new String[]{"plaque", "plaqueVideo", "banner"}) {
            // Bidding codes without a ":price" part, here 506, 507 and 508, fail with the
            // bidding-source message.
            load("id=" + (++id) + ";type=" + type + ";bidding=1;code=50" + id);
            expected.add("result " + id + " FAIL : 检查bidding源是否没有申请成功");
        }
        assertEquals(expected, events);
    }

    /** An express ad as the SDK hands it over, with the given extra info (the stand-in always gives one). */
    private TTNativeExpressAd expressAd(String code, Map<String, Object> extraInfo) throws Exception {
        // The constructor is not public, so reflection opens it; the slot carries the code and an
        // accepted width of 300.
        Constructor<TTNativeExpressAd> constructor = TTNativeExpressAd.class.getDeclaredConstructor(Context.class, AdSlot.class, Map.class);
        constructor.setAccessible(true);
        return constructor.newInstance(activity, new AdSlot.Builder().setCodeId(code).setExpressViewAcceptedSize(300, 0).build(), extraInfo);
    }

    /**
     * The listener that method of HeadlineBannerAd hands the SDK, built over its captured values,
     * to give it an answer the stand-in never gives (it always serves one ad).
     */
    private static TTAdNative.NativeExpressAdListener bannerListener(String method, Object... values) throws Exception {
        // Tries HeadlineBannerAd$1, $2 and so on until one is an express listener declared inside
        // the named method; Class.forName throws ClassNotFoundException if the numbers run out
        // first.
        for (int i = 1; ; i++) {
            Class<?> type = Class.forName(HeadlineBannerAd.class.getName() + "$" + i);
            if (TTAdNative.NativeExpressAdListener.class.isAssignableFrom(type) && method.equals(type.getEnclosingMethod().getName())) {
                Constructor<?> constructor = type.getDeclaredConstructors()[0];
                Object[] args = new Object[constructor.getParameterCount()];
                // Each constructor slot takes the first given value of a fitting type; slots
                // nothing fits stay null.
                for (int a = 0; a < args.length; a++) {
                    for (Object value : values) {
                        if (args[a] == null && constructor.getParameterTypes()[a].isInstance(value)) {
                            args[a] = value;
                        }
                    }
                }
                constructor.setAccessible(true);
                return (TTAdNative.NativeExpressAdListener) constructor.newInstance(args);
            }
        }
    }

    @Test
    public void anEmptyAnswerFailsTheDrawTheBidBannerAndTheBannerShow() throws Exception {
        // Each listener gets an empty list and must fail its item with "Data list is null".
        new DrawLoadListener(null, new AdItem("id=1;type=draw;code=701" + BASE)).onNativeExpressAdLoad(new ArrayList<TTNativeExpressAd>());
        // openBanner's listener needs the outer instance and the item; loadBanner's also takes the
        // container.
        bannerListener("openBanner", new HeadlineBannerAd(), new AdItem("id=2;type=banner;bidding=1;code=802:300" + BASE))
                .onNativeExpressAdLoad(new ArrayList<TTNativeExpressAd>());
        AdContainerImpl container = new AdContainerImpl(activity, AdManager.getInstance().getContainerLayout("banner"));
        bannerListener("loadBanner", new HeadlineBannerAd(), new AdItem("id=3;type=banner;code=801" + BASE), container)
                .onNativeExpressAdLoad(new ArrayList<TTNativeExpressAd>());
        assertEquals(Arrays.asList("result 1 FAIL : Data list is null", "result 2 FAIL : Data list is null",
                "result 3 FAIL : Data list is null"), events);
    }

    @Test
    public void biddingAdsWithoutExtraInfoFailTheirLoad() throws Exception {
        AdItem plaque = new AdItem("id=1;type=plaque;bidding=1;code=901" + BASE);
        HeadlineExpressAdapter express = new HeadlineExpressAdapter();
        // A bidding plaque whose express ad has null extra info fails with the bidding-source
        // message, as does the bidding banner below.
        new LoadCallback(express, plaque).onNativeExpressAdLoad(Collections.singletonList(expressAd("901", null)));
        bannerListener("openBanner", new HeadlineBannerAd(), new AdItem("id=2;type=banner;bidding=1;code=802" + BASE))
                .onNativeExpressAdLoad(Collections.singletonList(expressAd("802", null)));
        TestSupport.idle();
        // Item 2 is recorded before item 1 although the plaque answered first, so the plaque's
        // failure only lands after idling.
        assertEquals(Arrays.asList("result 2 FAIL : 检查bidding源是否没有申请成功", "result 1 FAIL : 检查bidding源是否没有申请成功"), events);
        // The failed ad is not kept, so releasing the item has no price to read.
        express.releaseAd(plaque);
    }
}
