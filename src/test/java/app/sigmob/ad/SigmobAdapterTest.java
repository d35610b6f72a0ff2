/*
 * Drives SigmobAdapter end to end through AdManager: ads are loaded from param strings, the main
 * looper is idled, ads are opened into an AdContainerImpl and tapped by view or visible text. An
 * Events callback turns each ad event into a string in events, and every test ends by comparing
 * that list, in order. The code in each param drives the scenario in these tests. A number after a
 * colon acts as the bid, compared with price=100. A nofill code fails with 600100. The final test
 * swaps in an AdReporter hook to watch a cold-start splash.
 */
package app.sigmob.ad;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brilavan.ad.common.AdContainerImpl;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.common.AdSource;
import com.brilavan.ad.nat.NativeAdWrapper;
import com.brilavan.core.common.report.AdReporter;
import com.norneVio.adapter.SigmobAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import testsupport.Events;
import testsupport.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SigmobAdapterTest {
    private Activity activity;
    private SigmobAdapter adapter;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // The static reporter is cleared here because
        // coldStartSplashShowsInSplashLayoutUntilTheWatchdog sets one, and it would otherwise
        // carry over into other tests.
        AdReporter.reporter = null;
        activity = TestSupport.gameActivity();
        adapter = new SigmobAdapter();
        AdManager.getInstance().init(activity, adapter);
        AdManager.getInstance().addADParamCallback(new Events(events));
    }

    /**
     * Idling after the load lets queued load callbacks run, so status and result events are
     * settled before the caller checks them.
     */
    private AdItem load(String code, String price, String more) {
        AdItem item = AdManager.getInstance().loadAD("name=sigmob;code=" + code + ";price=" + price + ";" + more);
        TestSupport.idle();
        return item;
    }

    private void open(AdItem item, ViewGroup parent) {
        adapter.openAD(item, new AdContainerImpl(activity, parent));
        TestSupport.idle();
    }

    private void tap(View view) {
        view.performClick();
        TestSupport.idle();
    }

    private void tap(String text) {
        // Full-screen ads are searched from the activity's decor view, since they are not placed
        // in a parent supplied by the test.
        tap(TestSupport.find(activity.getWindow().getDecorView(), text));
    }

    @Test
    public void interstitialBidsShowsOnceClosesAndNoFillFails() {
        // loadAdSource comes before the load;
        // rewardVideoWaitsForInitRewardsOnCloseFailsOnSkipAndDropsLostBids shows a load made
        // before it stays at STATE_NONE.
        adapter.loadAdSource(new AdSource("app", "key"));
        // A bid of 150 against a price of 100 wins, so the item reaches STATE_LOADED with a
        // SUCCESS result.
        AdItem item = load("p1:150", "100", "id=1;type=plaque;bidding=1");
        assertEquals(AdItem.STATE_LOADED, item.getStatus());
        open(item, null);
        assertEquals(AdItem.STATE_OPENED, item.getStatus());
        tap("Interstitial p1:150");
        tap("Close");
        assertTrue(item.isOpenSuccess());
        assertNull(TestSupport.find(activity.getWindow().getDecorView(), "Close"));
        // Opening the closed item again gives the "is null or adContainer is null" failure, and
        // the status stays STATE_CLOSED, so a shown interstitial is used only once.
        open(item, null);
        assertEquals(AdItem.STATE_CLOSED, item.getStatus());
        // The nofill code fails at load with code 600100 and its code in the message.
        AdItem none = load("nofill2", "100", "id=2;type=plaqueVideo");
        assertEquals(AdItem.STATE_LOAD_FAILED, none.getStatus());
        assertEquals(Arrays.asList("result 1 SUCCESS", "start 1", "click 1", "finish 1",
                "result 1 FAIL : windFullScreenVideoAd is null or adContainer is null", "result 2 FAIL 600100: no fill: nofill2"), events);
    }

    /**
     * Builds a layout with the three ids the native render reads: ImageViews for img_big and
     * img_close, and a FrameLayout as the media container.
     */
    private View renderView() {
        FrameLayout root = new FrameLayout(activity);
        for (int id : new int[]{R.id.img_big, R.id.img_close, R.id.fl_mediaViewContainer}) {
            View child = id == R.id.fl_mediaViewContainer ? new FrameLayout(activity) : new ImageView(activity);
            child.setId(id);
            root.addView(child);
        }
        return root;
    }

    @Test
    public void nativeWrapsRendersBindsAndDislikeCloses() {
        adapter.loadAdSource(new AdSource("app", "key"));
        // The video code gives a wrapper with a media view, and the image code gives one without
        // (asserted below); only id 3 is loaded with bidding=1.
        AdItem video = load("video3:120", "100", "id=3;type=msg;bidding=1");
        AdItem image = load("img4", "100", "id=4;type=msg");
        NativeAdWrapper videoAd = adapter.getNativeAd(video);
        NativeAdWrapper imageAd = adapter.getNativeAd(image);
        assertNotNull(videoAd.getMediaView());
        assertNull(imageAd.getMediaView());
        View videoView = renderView();
        videoAd.render(videoView, Collections.<View>emptyList(), null);
        View imageView = renderView();
        View big = imageView.findViewById(R.id.img_big);
        // Only big is passed as a clickable view; after idling it must hold a loaded drawable.
        imageAd.render(imageView, Collections.singletonList(big), null);
        TestSupport.idle();
        // The video's media view ends up as the single child of fl_mediaViewContainer; the video
        // ad only renders, so it adds just "start 3".
        assertEquals(1, ((ViewGroup) videoView.findViewById(R.id.fl_mediaViewContainer)).getChildCount());
        assertNotNull(((ImageView) big).getDrawable());
        // Expected: a click, then img_close closes item 4 with "finish 4", then a second tap on
        // big adds no event and the status is STATE_CLOSED.
        tap(big);
        tap(imageView.findViewById(R.id.img_close));
        tap(big);
        assertEquals(AdItem.STATE_CLOSED, image.getStatus());
        assertEquals(Arrays.asList("result 3 SUCCESS", "result 4 SUCCESS", "start 3", "start 4", "click 4", "finish 4"), events);
    }

    @Test
    public void rewardVideoWaitsForInitRewardsOnCloseFailsOnSkipAndDropsLostBids() {
        // Loaded before any ad source is set, the item stays at STATE_NONE; it completes only
        // after loadAdSource and two seconds of looper time.
        AdItem item = load("r5:200", "100", "id=5;type=video;bidding=1");
        assertEquals(AdItem.STATE_NONE, item.getStatus());
        adapter.loadAdSource(new AdSource("app", "key"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestSupport.idle();
        open(item, null);
        tap("Close");
        assertTrue(item.isOpenSuccess());
        assertEquals(AdItem.STATE_CLOSED, item.getStatus());
        AdItem skipped = load("r6", "100", "id=6;type=video");
        open(skipped, null);
        // Skipping a reward video counts as a failed open, with the message shown in the expected
        // events and exactly one toast, yet it still sends "finish 6".
        tap("Skip");
        assertFalse(skipped.isOpenSuccess());
        assertEquals(1, ShadowToast.shownToastCount());
        // A bid of 50 under a price of 100 fails at load with "bid lost"; opening it afterwards
        // fails and then finishes.
        AdItem lost = load("r7:50", "100", "id=7;type=video;bidding=1");
        open(lost, null);
        AdItem released = load("r8:300", "100", "id=8;type=video;bidding=1");
        // checkAD on a winning item releases its ad, so the open that follows fails even though
        // the load reported SUCCESS.
        adapter.checkAD(released);
        open(released, null);
        assertEquals(Arrays.asList("result 5 SUCCESS", "start 5", "finish 5", "result 6 SUCCESS", "start 6", "result 6 FAIL : 视频未观看完",
                "finish 6", "result 7 FAIL : bid lost", "result 7 FAIL : windRewardedVideoAd is null or adContainer is null", "finish 7",
                "result 8 SUCCESS", "result 8 FAIL : windRewardedVideoAd is null or adContainer is null", "finish 8"), events);
    }

    @Test
    public void splashShowsCachedSkipClosesAndDiscardForgets() {
        adapter.loadAdSource(new AdSource("app", "key"));
        FrameLayout parent = new FrameLayout(activity);
        AdItem item = load("s9", "100", "id=9;type=splash");
        // The splash is added to the given parent as splash_container; tapping Skip counts as
        // success and empties the parent.
        open(item, parent);
        assertNotNull(parent.findViewById(R.id.splash_container));
        assertEquals(AdItem.STATE_OPENED, item.getStatus());
        tap(TestSupport.find(parent, "Skip"));
        assertTrue(item.isOpenSuccess());
        assertEquals(0, parent.getChildCount());
        AdItem dropped = load("s10:100", "100", "id=10;type=splash;bidding=1");
        // After checkAD the open adds nothing to the parent and sends no "start 10".
        adapter.checkAD(dropped);
        open(dropped, parent);
        assertEquals(0, parent.getChildCount());
        assertEquals(Arrays.asList("result 9 SUCCESS", "start 9", "finish 9", "result 10 SUCCESS"), events);
    }

    @Test
    public void backToBackLoadsBidAndCacheTheirOwnAds() {
        adapter.loadAdSource(new AdSource("app", "key"));
        // No idle after this load or after the splash load below, so each load is still pending
        // when the next one starts; each must still get its own result, and opening item 13 shows
        // the s13:150 creative, not the later nofill14.
        AdManager.getInstance().loadAD("name=sigmob;code=n11:150;price=100;id=11;type=msg;bidding=1");
        load("n12:50", "100", "id=12;type=msg");
        AdItem splash = AdManager.getInstance().loadAD("name=sigmob;code=s13:150;price=100;id=13;type=splash;bidding=1");
        load("nofill14", "100", "id=14;type=splash");
        FrameLayout parent = new FrameLayout(activity);
        open(splash, parent);
        assertNotNull(TestSupport.find(parent, "Splash s13:150"));
        assertEquals(Arrays.asList("result 11 SUCCESS", "result 12 SUCCESS", "result 13 SUCCESS",
                "result 14 FAIL 600100: no fill: nofill14", "start 13"), events);
    }

    @Test
    public void coldStartSplashShowsInSplashLayoutUntilTheWatchdog() {
        List<Object> reported = new ArrayList<>();
        // Records "event placement" from the reported params for the cold-start path, which these
        // assertions follow instead of the events list.
        AdReporter.reporter = (context, event, params) -> reported.add(params.get("event") + " " + params.get("placement"));
        // A cold-start splash is shown in AdManager's "splash" container layout; six seconds of
        // looper time empty the layout and report CLOSE, while a no-fill placement reports only
        // LOADFAIL.
        adapter.openSplash("splash", "cold1", "app", "key");
        TestSupport.idle();
        ViewGroup layout = AdManager.getInstance().getContainerLayout("splash");
        assertNotNull(TestSupport.find(layout, "Skip"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, layout.getChildCount());
        adapter.openSplash("splash", "nofill2", "app", "key");
        TestSupport.idle();
        assertEquals(Arrays.asList("LOADSUCC cold1", "CLOSE cold1", "LOADFAIL nofill2"), reported);
    }
}
