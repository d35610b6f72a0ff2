/*
 * Starts AdActivity under Robolectric with an "adParam" intent extra and checks the activity's
 * life around the ad it names. A RecordingAdapter records each load and show call. The activity
 * should finish when the item with the same id finishes or when any item reports a show failure.
 * Once destroyed it stops reacting to both. It finishes at once when the param is missing, has no
 * id, or names no known adapter.
 */
package com.brilavan.ad.activity;

import android.content.Intent;

import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.RecordingAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

import testsupport.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdActivityTest {
    private static final String PARAM = "id=9;type=video;name=rec;code=v1";
    private RecordingAdapter adapter;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        adapter = new RecordingAdapter();
        adapter.baseInitAgent.finished = true;
        AdManager.getInstance().init(TestSupport.gameActivity(), adapter);
    }

    /**
     * setup() runs the activity through create, start and resume, so the load and show happen
     * before start returns.
     */
    private AdActivity start(String adParam) {
        Intent intent = new Intent().putExtra("adParam", adParam);
        return Robolectric.buildActivity(AdActivity.class, intent).setup().get();
    }

    @Test
    public void opensTheItemAndFinishesWhenItCloses() {
        AdItem item = AdManager.getInstance().loadAD(PARAM);
        AdActivity activity = start(PARAM);
        assertEquals(Arrays.asList("video.load video", "video.show video"), adapter.calls);
        // Finishing another item with id 10 leaves the activity open; only id 9, the id in its
        // param, closes it.
        new AdItem("id=10;type=video;name=rec").finish();
        assertFalse(activity.isFinishing());
        item.finish();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishesOnAnyFailure() {
        AdActivity activity = start(PARAM);
        // The failing item has a different id and type, yet the activity still finishes, so any
        // show failure is enough.
        new AdItem("id=11;type=plaque;name=rec").onShowFailed("-1", "no ad");
        assertTrue(activity.isFinishing());
        // The name "none" matches no adapter, so the activity finishes straight away.
        assertTrue(start("id=12;type=video;name=none").isFinishing());
    }

    @Test
    public void destroyedActivityNoLongerListens() {
        ActivityController<AdActivity> controller = Robolectric.buildActivity(AdActivity.class, new Intent().putExtra("adParam", PARAM)).setup();
        controller.destroy();
        // After destroy, neither a matching finish nor a show failure may finish the activity.
        new AdItem(PARAM).finish();
        new AdItem("id=11;type=plaque;name=rec").onShowFailed("-1", "no ad");
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void closesAtOnceWithoutUsableParam() {
        assertTrue(start(null).isFinishing());
        // A param with type and name but no id is rejected just like a missing one, and nothing
        // reaches the adapter.
        assertTrue(start("type=video;name=rec").isFinishing());
        assertTrue(adapter.calls.isEmpty());
    }
}
