/*
 * Builds a draw-feed express ad request for an AdItem, sized to the screen and asking for one
 * preloaded ad. The request goes to the ad SDK, and its result arrives on a new DrawLoadListener
 * bound to that item. Closing an item just forwards the close to it.
 */
package ad.headline;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.norneVio.adapter.HeadlineAdapter;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.utils.LogUtil;

public class HeadlineDrawLoader {


    /**
     * Only notifies the item; no view or SDK object is touched here.
     */
    public void closeAd(AdItem adItem) {
        adItem.onClosed();
    }

    public void loadDrawAd(AdItem adItem) {
        // Width is measured from the application context and height from the current activity;
        // both pass unchanged as the accepted express size.
        float expressViewWidth = ScreenUtil.getScreenWidthDp(AdManager.getInstance().getApplication());
        float expressViewHeight = ScreenUtil.getScreenHeightDp(AdManager.getInstance().getCurrentActivity());
        LogUtil.d(HeadlineAdapter.TAG, "expressViewWidth = " + expressViewWidth + "---" + "expressViewHeight = " + expressViewHeight);
        String codeId = adItem.getPlacementId();
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)//用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
                .build();
        // A fresh TTAdNative is created for each request rather than kept between calls.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(AdManager.getInstance().getApplication());
        mTTAdNative.loadExpressDrawFeedAd(adSlot, new DrawLoadListener(this, adItem));
    }

}
