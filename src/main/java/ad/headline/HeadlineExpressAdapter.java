/*
 * Loads one native express ad per AdItem through TTAdSdk, sized to the item's width, optionally
 * with a prime code and load sequence chosen from the item's strategy settings. The result goes to
 * a LoadCallback, which caches the ad in adCache under the item id. The bid, render and destroy
 * callbacks read that shared cache to report wins and losses, and clear it alongside releaseAd.
 */
package ad.headline;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norneVio.adapter.HeadlineAdapter;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.utils.DeviceUtils;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ScreenSize;

import ad.internal.common.util.PriceConverter;

import org.json.JSONException;
import org.json.JSONObject;

public class HeadlineExpressAdapter extends SplashBase {

    private int adWidth;
    /**
     * Taken from the placement id of the first item that has drop_flag 1, then reused for every
     * later request on this adapter.
     */
    private String primeRit;
    SparseArray<TTNativeExpressAd> adCache = new SparseArray<>();
    /**
     * Counts bidding requests sent without the prime code since it was last attached; reset to
     * zero each time it is attached.
     */
    private int requestCount;


    /**
     * A dislike closes a plaque item first, then removes it from the manager and
     * finishes the item.
     */
    @Override
    final void bindDislike(TTNativeExpressAd ad, final ViewGroup view, final AdItem item) {
        ad.setDislikeCallback(AdManager.getInstance().getActivity(), new TTAdDislike.DislikeInteractionCallback() {

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                if (item.getType().equals("plaque")) {
                    item.onClosed();
                }
                LogUtil.debug("SHLogUtil", "adParam.getPositionName() = " + item.getPositionName());
                AdManager.getInstance().removeAd(item);
                item.finish();
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {

            }
        });
    }
    /**
     * Uses the shorter screen side, so a 1920 by 1080 screen gives 1080 whichever way it is held.
     */
    public void initAdWidth() {
        ScreenSize screenSize = DeviceUtils.getScreenSize(AdManager.getInstance().getApplication());
        adWidth = screenSize.getWidth();
        int height = screenSize.getHeight();
        if (adWidth > height) {
            adWidth = height;
        }
    }

    @Override
    public void releaseAd(AdItem item) {
        // A loss is reported only for bidding items whose ad is still cached; the entry is removed
        // in every case.
        if (item.isBidding() && adCache.get(item.getId()) != null) {
            adCache.get(item.getId()).loss((double) PriceConverter.toLossPrice((Integer) adCache.get(item.getId()).getMediaExtraInfo().get("price")), "102", null);
        }
        adCache.remove(item.getId());
    }

    @Override
    public void onClose(AdItem item) {
        LogUtil.debug(HeadlineAdapter.TAG, "HeadlineMessageM     Msg CloseMsg");
        item.finish();
    }

    @Override
    public void loadAd(final AdItem item) {

        initAdWidth();

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(item.getPlacementId()) //广告位id
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setAdCount(1); //请求广告数量

        // strategy_extra is JSON; an empty value skips this block, and a parse error or missing
        // drop_flag is printed and ignored so the load still goes ahead.
        String strategy_extra = item.getValue("strategy_extra");
        if (!TextUtils.isEmpty(strategy_extra)) {
            try {
                JSONObject jsonObject = new JSONObject(strategy_extra);
                int drop_flag = jsonObject.getInt("drop_flag");
                int drop_count = 0;
                // drop_count is optional; when absent it stays 0, which attaches the prime code on
                // every request.
                try {
                    drop_count = jsonObject.getInt("drop_count");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (drop_flag == 1) {
                    if (primeRit == null) {
                        primeRit = item.getPlacementId();
                    }
                    // With drop_count 3 and requestCount 0, bidding requests one and two only
                    // raise the count to 1 and 2, and the third attaches the prime code and resets
                    // it. Non-bidding items and a drop_count of 0 attach it every time.
                    if (drop_count != 0 && item.isBidding() && requestCount + 1 < drop_count) {//若不等于0,中间间隔drop的数量，每间隔drop_count-1之后不丢弃
                        requestCount = requestCount + 1;
                    } else {
                        if (item.isBidding()) {
                            LogUtil.debug(HeadlineAdapter.TAG, item.getName() + "-bid---------------" + drop_count);
                        }
                        builder.setPrimeRit(primeRit)//设置主代码位ID
                                .setAdloadSeq(Integer.valueOf(item.getValue("sessionId")));
                        LogUtil.debug(HeadlineAdapter.TAG, "rit = " + primeRit + "---sessionId = " + item.getValue("sessionId"));
                        requestCount = 0;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // A width of 0 falls back to the screen width in pixels.
        int width = Integer.valueOf(item.getValueMap().get("width"));
        if (width == 0) {
            width = ScreenUtil.getScreenWidthPx(AdManager.getInstance().getApplication());
        }
        builder.setExpressViewAcceptedSize(width,0);

        AdSlot adSlot = builder.build();

        // Loading is asynchronous; the new LoadCallback, bound to this adapter and item, carries
        // the rest of the flow.
        TTAdSdk.getAdManager().createAdNative(AdManager.getInstance().getApplication()).loadNativeExpressAd(adSlot, new LoadCallback(this, item));
    }
}
