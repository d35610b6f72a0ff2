/*
 * Holds one ad request as the key-value map parsed from its adParam string and reads its id,
 * network, type, placement and price from that map. A network adapter drives it through the on*
 * event methods; each one sets status and passes the event to AdManager, which hands it to every
 * registered AdParamCallback. A bid goes to AdManager.settleBid, which calls the BidListener and
 * fails the load when the bid loses.
 */
package com.brilavan.ad.common;

import com.brilavan.ad.nat.NativeAdWrapper;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ReportUtil;

import java.util.HashMap;

import sdk.internal.ad.util.PriceConverter;

/**
 * One ad request of one network for one position, built from an adParam string. Its events set
 * its status and reach every AdParamCallback of the manager.
 */
public class AdItem {
    /**
     * Status values set by the event methods; onDataLoaded sets STATE_DATA_LOADED without any
     * notice, while the other events also notify the manager.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_DATA_LOADED = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_LOAD_FAILED = 3;
    public static final int STATE_SHOW_FAILED = 4;
    public static final int STATE_OPENED = 5;
    public static final int STATE_CLOSED = 6;
    public static final int STATE_FINISHED = 7;

    /** The finish state of an ad that was closed. */
    public static final int ON_CLOSE = 1;

    private static final String TAG = "AdItem";

    public enum AdEvent {LOADDATA, LOADSUCC, LOADFAIL, SHOW, CLICKED, CLOSE}

    public interface BidListener {
        void onWin();

        void onFail();
    }

    public interface DestroyListener {
        void onDestroy();
    }

    /**
     * Never null: a parse that returns null leaves an empty map, so the string getters then return
     * null and getId returns -1.
     */
    private final HashMap<String, String> values;
    private int status = STATE_NONE;
    private boolean openSuccess;
    /**
     * Set once the finish notice has gone out, so a later onClosed or finish sends no second one.
     */
    private boolean finishNotified;
    private NativeAdWrapper nativeAd;
    private BidListener bidListener;
    private DestroyListener destroyListener;

    public AdItem(String adParam) {
        HashMap<String, String> map = PriceConverter.parseParams(adParam);
        values = map != null ? map : new HashMap<String, String>();
    }

    /**
     * A missing or non-numeric id gives -1, and the manager then keeps every such item under the
     * key -1.
     */
    public int getId() {
        return toInt(values.get("id"), -1);
    }

    public String getType() {
        return values.get("type");
    }

    public String getPlacementId() {
        return values.get("code");
    }

    public String getName() {
        return values.get("name");
    }

    public String getPositionName() {
        return values.get("position");
    }

    public String getMaterialType() {
        return values.get("material");
    }

    public String getDescription() {
        return getName() + " " + getType() + " " + getPlacementId() + " id=" + getId();
    }

    /**
     * Counts as bidding for "1" or "true" in any letter case; a missing value, "yes" or anything
     * else is false.
     */
    public boolean isBidding() {
        String bidding = values.get("bidding");
        return "1".equals(bidding) || "true".equalsIgnoreCase(bidding);
    }

    /** The configured price, the floor for a bid. */
    public int getEcpm() {
        // A missing or non-numeric price gives 0, so any bid of 0 or more wins settleBid.
        return toInt(values.get("price"), 0);
    }

    public String getValue(String key) {
        return values.get(key);
    }

    public void setValue(String key, String value) {
        values.put(key, value);
    }

    /**
     * Returns the live map itself, so a change through it is seen by every getter.
     */
    public HashMap<String, String> getValueMap() {
        return values;
    }

    public int getStatus() {
        return status;
    }

    /** Whether the show went through (for a reward video: the reward was granted). */
    public boolean isOpenSuccess() {
        return openSuccess;
    }

    /** The wrapper the item loaded, or null. */
    public NativeAdWrapper getNativeAd() {
        return nativeAd;
    }

    public void setBidListener(BidListener bidListener) {
        this.bidListener = bidListener;
    }

    BidListener getBidListener() {
        return bidListener;
    }

    public void setDestroyListener(DestroyListener destroyListener) {
        this.destroyListener = destroyListener;
    }

    /** Hands the network's bid to the manager, which settles it at once. */
    public void setBidPrice(int price) {
        // With price=500 in adParam, a bid of 480 loses: the listener gets onFail and the item
        // fails its load with "bid lost"; a bid of 500 or more gets onWin.
        AdManager.getInstance().settleBid(this, price);
    }

    public void onDataLoaded() {
        status = STATE_DATA_LOADED;
    }

    /**
     * Status is set before the notice, so a callback that reads getStatus already sees
     * STATE_LOADED.
     */
    public void onLoadSuccess() {
        status = STATE_LOADED;
        AdManager.getInstance().notifyResult(this, AdResultState.SUCCESS, null);
    }

    public void onLoadSuccess(NativeAdWrapper nativeAd) {
        // The wrapper is stored before the success notice, so callbacks can already read it
        // through getNativeAd.
        this.nativeAd = nativeAd;
        onLoadSuccess();
    }

    public void onLoadFailed(String code, String msg) {
        status = STATE_LOAD_FAILED;
        AdManager.getInstance().notifyResult(this, AdResultState.FAIL, new AdError(code, msg));
    }

    public void onLoadFailed(String code, String msg, String platformCode, String platformMsg) {
        // The platform's own code and message are only logged; callbacks receive just code and
        // msg.
        LogUtil.warn(TAG, getDescription() + " platform error " + platformCode + ": " + platformMsg);
        onLoadFailed(code, msg);
    }

    public void onShown() {
        status = STATE_OPENED;
        AdManager.getInstance().notifyStart(this);
    }

    /**
     * A show failure reaches callbacks through onAdResult with FAIL, as a load failure does; only
     * status tells the two apart.
     */
    public void onShowFailed(String code, String msg) {
        status = STATE_SHOW_FAILED;
        AdManager.getInstance().notifyResult(this, AdResultState.FAIL, new AdError(code, msg));
    }

    public void openSuccess() {
        openSuccess = true;
    }

    /**
     * A reward only marks openSuccess and sends no notice.
     */
    public void onReward() {
        openSuccess();
    }

    public void onClicked() {
        AdManager.getInstance().notifyClick(this);
    }

    public void onClosed() {
        status = STATE_CLOSED;
        notifyFinishOnce();
    }

    /**
     * Each call sets STATE_FINISHED, even over STATE_CLOSED, and calls the destroy listener again,
     * while the finish notice goes out only once.
     */
    public void finish() {
        status = STATE_FINISHED;
        notifyFinishOnce();
        if (destroyListener != null) {
            destroyListener.onDestroy();
        }
    }

    /** The game hears the end of an item once, at the first of onClosed() and finish(). */
    private void notifyFinishOnce() {
        if (!finishNotified) {
            finishNotified = true;
            AdManager.getInstance().notifyFinish(this, ON_CLOSE);
        }
    }

    /**
     * Reports an event of an ad that has no item, such as a cold-start splash.
     */
    public static void reportEvent(String network, AdEvent event, String placement) {
        // The event goes out under its enum name, so AdEvent.SHOW is sent as "SHOW", in an
        // ad_event report with the manager's application.
        LogUtil.debug(TAG, network + " " + event + " " + placement);
        HashMap<String, Object> params = new HashMap<>();
        params.put("network", network);
        params.put("event", event.name());
        params.put("placement", placement);
        ReportUtil.report(AdManager.getInstance().getApplication(), "ad_event", params);
    }

    private static int toInt(String value, int fallback) {
        try {
            // Integer.parseInt throws NumberFormatException for null as well as for bad text, so
            // this one catch also covers a missing key.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
