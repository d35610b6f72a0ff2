/*
 * Robolectric tests of HeadlineAdapter's splash paths: splash items loaded through AdManager, the
 * cold-start and native splashes opened by openSplash, and native splash items. setUp clears
 * HeadlineSdkInit's static instance, marks the headline network initialised and sets
 * AdReporter.reporter to a lambda keeping only ad_event reports as "event placement" lines;
 * tearDown sets it back to null. Assertions compare the Events callback's lines, the reported
 * list, the TTAdSdk log and the children of the splash container layout.
 */
package ad.headline;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brilavan.ad.common.AdContainerImpl;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.report.AdReporter;
import com.norneVio.adapter.HeadlineAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.Events;
import testsupport.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HeadlineSplashTest {
    private final List<String> events = new ArrayList<>();
    private final List<String> reported = new ArrayList<>();
    private Activity activity;
    private HeadlineAdapter adapter;
    private ViewGroup splashLayout;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        Field instance = HeadlineSdkInit.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        activity = TestSupport.gameActivity();
        adapter = new HeadlineAdapter();
        AdManager.getInstance().init(activity, adapter);
        AdManager.getInstance().setADInitState(true, "headline");
        splashLayout = AdManager.getInstance().getContainerLayout("splash");
        // Only ad_event reports are kept, as their event and placement, e.g. "LOADSUCC 401".
        AdReporter.reporter = (context, event, params) -> {
            if ("ad_event".equals(event)) {
                reported.add(params.get("event") + " " + params.get("placement"));
            }
        };
        AdManager.getInstance().addADParamCallback(new Events(events));
    }

    @After
    public void tearDown() {
        // The reporter is static, so without clearing it later tests would keep writing into this
        // test's list.
        AdReporter.reporter = null;
    }

    private AdItem load(String adParam) {
        // Appends the network name and a price of 100, then idles so the load's answer is
        // recorded.
        AdItem item = AdManager.getInstance().loadAD(adParam + ";name=headline;price=100");
        TestSupport.idle();
        return item;
    }

    /**
     * Six seconds of main-looper time runs a native splash countdown to its end.
     */
    private static void countDown() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    }

    @Test
    public void splashWithAnItemBidsOpensSkipsAndIsDismissed() {
        // As with plaques, the 150 and 120 bids succeed and 50 fails with "bid lost".
        AdItem won = load("id=1;type=splash;bidding=1;code=301:150");
        load("id=2;type=splash;bidding=1;code=302:50");
        AdItem kept = load("id=3;type=splash;bidding=1;code=303:120");
        AdItem plain = load("id=4;type=splash;code=304");
        assertEquals(Arrays.asList("result 1 SUCCESS", "result 2 FAIL : bid lost", "result 3 SUCCESS", "result 4 SUCCESS"), events);
        // Checking the kept bid adds no event line; its loss at 121.0 appears in the log later.
        adapter.checkAD(kept);

        adapter.openAD(won, new AdContainerImpl(activity, splashLayout));
        TestSupport.idle();
        ViewGroup container = splashLayout.findViewById(R.id.splash_container);
        // Clicking and then Skip ends the splash: the layout empties and item 1 gives start, click
        // and finish.
        TestSupport.click(container, "Splash");
        TestSupport.click(container, "Skip");
        TestSupport.idle();
        assertEquals(0, splashLayout.getChildCount());
        assertEquals(Arrays.asList("start 1", "click 1", "finish 1"), events.subList(4, events.size()));
        assertTrue(TestSupport.log("TTAdSdk").containsAll(Arrays.asList("loss 302:50 price 51.0 reason 102 winner null",
                "loss 303:120 price 121.0 reason 102 winner null", "win 301:150 price 150.0")));

        // The plain splash stays in the layout until closeAD removes it and finishes the item.
        adapter.openAD(plain, new AdContainerImpl(activity, splashLayout));
        TestSupport.idle();
        assertEquals(1, splashLayout.getChildCount());
        adapter.closeAD(plain);
        TestSupport.idle();
        assertEquals(0, splashLayout.getChildCount());
        assertEquals(AdItem.STATE_FINISHED, plain.getStatus());
    }

    @Test
    public void coldStartSplashShowsThePlaceholderThenTheAdAndGoesOnSkipOrFailure() {
        // The placeholder background is up at once, before any answer, and SDK init with appid
        // 5001 plus the load of 401 are logged synchronously.
        adapter.openSplash("splash", "401", "5001", "");
        ViewGroup container = splashLayout.findViewById(R.id.splash_container);
        assertNotNull(container.getChildAt(0).getBackground());
        assertEquals(Arrays.asList("init 5001", "load 401"), TestSupport.log("TTAdSdk"));
        TestSupport.idle();
        TestSupport.click(container, "Splash");
        TestSupport.click(container, "Skip");
        assertEquals(0, splashLayout.getChildCount());

        // The nofill code keeps the placeholder only until its answer arrives; the failure then
        // empties the layout and reports LOADFAIL.
        adapter.openSplash("splash", "nofill401", "5001", "");
        assertEquals(1, splashLayout.getChildCount());
        TestSupport.idle();
        assertEquals(0, splashLayout.getChildCount());
        assertEquals(Arrays.asList("LOADSUCC 401", "SHOW 401", "CLICKED 401", "LOADFAIL nofill401"), reported);
    }

    @Test
    public void nativeSplashLoadsDrawsCountsDownAndEndsOnEmptyIdsOrNoFill() {
        // The native splash draws the landscape picture and shows the skip view; reports run
        // LOADDATA, LOADSUCC, SHOW.
        adapter.openSplash("natSplash", "501", "5001", "");
        TestSupport.idle();
        ImageView picture = splashLayout.findViewById(R.id.img_landscape_big);
        assertNotNull(picture.getDrawable());
        assertEquals(View.VISIBLE, splashLayout.findViewById(R.id.skip_view).getVisibility());
        assertEquals(Arrays.asList("LOADDATA 501", "LOADSUCC 501", "SHOW 501"), reported);
        countDown();
        assertEquals(0, splashLayout.getChildCount());

        // An empty id adds nothing to the layout.
        adapter.openSplash("natSplash", "", "5001", "");
        assertEquals(0, splashLayout.getChildCount());
        adapter.openSplash("natSplash", "nofill501", "5001", "");
        TestSupport.idle();
        assertEquals(0, splashLayout.getChildCount());
        // Without an item the countdown's end reports LOADFAIL too, and the empty id fails under
        // the code id stored last.
        assertEquals(Arrays.asList("LOADFAIL 501", "LOADFAIL 501", "LOADFAIL nofill501"), reported.subList(3, 6));
    }

    @Test
    public void natSplashItemShowsAtOnceRefusesASecondAndClosesNormallyAtTheCountdownsEnd() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        AdItem item = load("id=1;type=natSplash;code=601");
        // A natSplash item shows on load in the content view, with the vertical picture and the
        // check-immediately button.
        ImageView vertical = content.findViewById(R.id.img_vertical_big);
        assertNotNull(vertical.getDrawable());
        assertEquals(View.VISIBLE, content.findViewById(R.id.img_check_immediately).getVisibility());
        ((View) vertical.getParent()).performClick();
        // A second item while the first shows loads, then fails with "init ui failed" and is
        // finished at once.
        load("id=2;type=natSplash;code=602");
        assertEquals(Arrays.asList("result 1 SUCCESS", "start 1", "click 1", "result 2 SUCCESS", "result 2 FAIL : init ui failed", "finish 2"), events);

        // The countdown's end adds only item 1's finish, removes its view and leaves it
        // STATE_FINISHED.
        countDown();
        assertEquals(Arrays.asList("finish 1"), events.subList(6, events.size()));
        assertEquals(AdItem.STATE_FINISHED, item.getStatus());
        assertEquals(null, content.findViewById(R.id.img_vertical_big));
    }

    @Test
    public void skippedSplashReportsItsCloseOnce() {
        // Counts onClosed calls on an anonymous AdItem subclass; skipping must close the item
        // exactly once.
        final int[] closes = {0};
        AdItem item = new AdItem("id=1;type=splash;code=301;name=headline;price=100") {
            @Override
            public void onClosed() {
                closes[0]++;
                super.onClosed();
            }
        };
        // Loaded straight on the adapter rather than through AdManager.
        adapter.loadAD(item);
        TestSupport.idle();
        adapter.openAD(item, new AdContainerImpl(activity, splashLayout));
        TestSupport.idle();
        TestSupport.click(splashLayout, "Skip");
        TestSupport.idle();
        assertEquals(1, closes[0]);
        assertEquals(AdItem.STATE_FINISHED, item.getStatus());
    }

    @Test
    public void selfLoadingNativeSplashAfterAnItemReportsItsOwnEvents() {
        // After the item's countdown has ended, openSplash reports under its own code 501 and adds
        // no event for item 1.
        load("id=1;type=natSplash;code=601");
        countDown();
        adapter.openSplash("natSplash", "501", "5001", "");
        TestSupport.idle();
        assertEquals(Arrays.asList("result 1 SUCCESS", "start 1", "finish 1"), events);
        assertEquals(Arrays.asList("LOADDATA 501", "LOADSUCC 501", "SHOW 501"), reported);
    }

    @Test
    public void lateAnswersOfAnEndedNativeSplashLeaveTheNextOneAlone() throws Exception {
        // An ended splash's feed error, then its picture, come after the next splash started
        // (release ends a splash as its countdown does, without the report).
        adapter.openSplash("natSplash", "nofill501", "5001", "");
        NativeSplash.getInstance().release();
        // 502 must draw and report normally although nofill501's error answers late.
        adapter.openSplash("natSplash", "502", "5001", "");
        TestSupport.idle();
        assertEquals(1, splashLayout.getChildCount());
        NativeSplash.getInstance().release();
        adapter.openSplash("natSplash", "503", "5001", "");
        // Steps the looper one task at a time until 503 has loaded, then releases before its
        // picture is shown, so "SHOW 503" never appears.
        while (!reported.contains("LOADSUCC 503")) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        // Waits in real time so 503's picture answer is pending when 504 starts; it must not
        // change 504's reports.
        Thread.sleep(200);
        NativeSplash.getInstance().release();
        adapter.openSplash("natSplash", "504", "5001", "");
        TestSupport.idle();
        assertEquals(Arrays.asList("LOADDATA 502", "LOADSUCC 502", "SHOW 502", "LOADDATA 503", "LOADSUCC 503",
                "LOADDATA 504", "LOADSUCC 504", "SHOW 504"), reported);
    }
}
