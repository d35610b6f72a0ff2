/*
 * Checks AdItem on its own, with no ad adapter involved. One test follows an item through load,
 * show, click, reward, close and finish, collecting both the events the param callback receives
 * and the item's status after each step. The other sets bids against a price floor and collects
 * the bid listener's calls.
 */
package com.brilavan.ad.common;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testsupport.Events;
import testsupport.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AdItemTest {
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AdManager.getInstance().init(TestSupport.gameActivity());
        AdManager.getInstance().addADParamCallback(new Events(events));
    }

    @Test
    public void eventsReachCallbacksInOrderWithTheirStatus() {
        AdItem item = new AdItem("id=5;type=video;name=x;code=c;price=80");
        final List<Integer> statuses = new ArrayList<>();
        item.setDestroyListener(new AdItem.DestroyListener() {
            public void onDestroy() {
                events.add("destroy");
            }
        });
        // Status after each step: STATE_DATA_LOADED, then STATE_LOADED, then STATE_OPENED, and
        // after onClosed STATE_CLOSED.
        item.onDataLoaded();
        statuses.add(item.getStatus());
        item.onLoadSuccess();
        statuses.add(item.getStatus());
        item.onShown();
        statuses.add(item.getStatus());
        item.onClicked();
        // onReward adds nothing to events; onClosed adds nothing either, since "finish 5" appears
        // only once finish is called.
        item.onReward();
        item.onClosed();
        statuses.add(item.getStatus());
        // finish sends "finish 5" before the destroy listener runs; a later onShowFailed is still
        // delivered, and isOpenSuccess stays true.
        item.finish();
        item.onShowFailed("-1", "gone");
        assertEquals(Arrays.asList("result 5 SUCCESS", "start 5", "click 5", "finish 5", "destroy", "result 5 FAIL -1: gone"), events);
        assertEquals(Arrays.asList(AdItem.STATE_DATA_LOADED, AdItem.STATE_LOADED, AdItem.STATE_OPENED, AdItem.STATE_CLOSED), statuses);
        assertTrue(item.isOpenSuccess());
    }

    @Test
    public void bidWinsFromTheFloorUp() {
        AdItem item = new AdItem("id=6;type=plaque;name=x;code=c;price=100;bidding=1");
        final List<String> bids = new ArrayList<>();
        item.setBidListener(new AdItem.BidListener() {
            public void onWin() {
                bids.add("win");
            }

            public void onFail() {
                bids.add("fail");
            }
        });
        // With price 100, bids of 150 and 100 both win, since a bid equal to the floor still wins;
        // 99 fails and sends a "bid lost" result, while wins send no event.
        item.setBidPrice(150);
        item.setBidPrice(100);
        item.setBidPrice(99);
        assertEquals(Arrays.asList("win", "win", "fail"), bids);
        assertEquals(Arrays.asList("result 6 FAIL : bid lost"), events);
    }
}
