/*
 * Drives BaseAdapter through RecordingAdapter and checks two lists: the agent calls it records and
 * the callbacks gathered by Events. Each test builds a fresh adapter, registers it with the
 * AdManager singleton and adds an Events listener that writes into results. Calls that reached an
 * agent therefore appear in adapter.calls, and anything reported to the game appears in results.
 * Tests set baseInitAgent.finished directly when loads should run at once, and advance the main
 * looper to release delayed work.
 */
package com.brilavan.ad.common;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.Events;
import testsupport.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseAdapterTest {
    private RecordingAdapter adapter;
    /**
     * Filled by the Events callback added in setUp; tests that expect no callbacks assert it stays
     * empty.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        adapter = new RecordingAdapter();
        AdManager.getInstance().init(TestSupport.gameActivity(), adapter);
        AdManager.getInstance().addADParamCallback(new Events(results));
    }

    /**
     * Builds "id=<id>;type=<type>;name=rec;code=c<id>", so item(7, "bogus") has id 7 and code c7;
     * the name matches RecordingAdapter.getName.
     */
    private AdItem item(int id, String type) {
        return new AdItem("id=" + id + ";type=" + type + ";name=rec;code=c" + id);
    }

    @Test
    public void routesEachTypeToItsAgent() {
        adapter.baseInitAgent.finished = true;
        // Each of the eleven types is expected to reach its own agent method, except miniVideo,
        // which is expected to land in the icon loader as "icon.load miniVideo".
        for (String type : new String[]{"banner", "plaque", "plaqueVideo", "video", "splash", "msg", "icon", "miniVideo", "natSplash", "draw", "yuans"}) {
            adapter.loadAD(item(1, type));
        }
        adapter.openAD(item(2, "plaque"), null);
        // The expected list has no entry for this natSplash open; only the plaque show and the
        // banner close follow the loads.
        adapter.openAD(item(3, "natSplash"), null);
        adapter.closeAD(item(4, "banner"));
        assertEquals(Arrays.asList("banner.load banner", "plaque.load plaque", "plaqueVideo.load plaqueVideo",
                "video.load video", "splash.load splash", "msg.load msg", "icon.load icon", "icon.load miniVideo",
                "natSplash.load natSplash", "draw.load draw", "yuans.load yuans", "plaque.show plaque",
                "banner.close banner"), adapter.calls);
        // Routing a load, open or close to a known agent reports nothing to the game by itself.
        assertEquals(Arrays.asList(), results);
    }

    @Test
    public void loadWaitsForInitThenGoes() {
        // finished is left false, so the source goes to the init agent and the load is held: five
        // seconds of idling still record only "init app1".
        adapter.loadAdSource(new AdSource("app1", "key1"));
        adapter.loadAD(item(1, "plaque"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(Arrays.asList("init app1"), adapter.calls);

        // Reporting init success for the adapter name "rec" releases the held load within two more
        // seconds.
        AdManager.getInstance().setADInitState(true, "rec");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(Arrays.asList("init app1", "plaque.load plaque"), adapter.calls);
        // Once finished, a further source is not handed on.
        adapter.loadAdSource(new AdSource("app2", "key2"));
        assertEquals(2, adapter.calls.size());
    }

    @Test
    public void delayLoadAdTimeDelaysTheLoadInSeconds() {
        adapter.baseInitAgent.finished = true;
        // The delay is in seconds: with 3, nothing is loaded at 2.9 s, and the load appears once
        // the looper passes 3 s.
        adapter.setDelayLoadAdTime(3);
        adapter.loadAD(item(1, "video"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertEquals(Arrays.asList(), adapter.calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(Arrays.asList("video.load video"), adapter.calls);
    }

    @Test
    public void unknownTypeIsALoadFailure() {
        adapter.baseInitAgent.finished = true;
        AdItem bogus = item(7, "bogus");
        adapter.loadAD(bogus);
        adapter.openAD(bogus, null);
        // Both load and open of an unknown type report FAIL with the same message, and the load
        // also marks the item STATE_LOAD_FAILED.
        assertEquals(Arrays.asList("result 7 FAIL : Didn't find this type", "result 7 FAIL : Didn't find this type"), results);
        assertEquals(AdItem.STATE_LOAD_FAILED, bogus.getStatus());
    }
}
