/*
 * Shared cleanup for the Baidu agents: given an agent's id-keyed cache and an ad item, it tells
 * the cached SDK ad that its bid was lost when the item is a bidding one, then drops the cache
 * entry.
 */
package com.ad.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.api.SplashAd;
import com.norneVio.adapter.BaiduAdapter;
import com.brilavan.ad.common.AdItem;
import com.brilavan.core.common.utils.LogUtil;

public class BaiduBaseAgent {
    /**
     * Does nothing for a null item; otherwise the entry for its id is always removed, even when no
     * ad is cached or its class is not recognized.
     */
    public void discardAd(SparseArray array, AdItem adParam) {
        if (adParam != null) {
            Object ad = array.get(adParam.getId());
            LogUtil.d(BaiduAdapter.TAG, adParam.getType() + "-Fail getSimpleName" + (ad == null ? null : ad.getClass().getSimpleName()));
            // Report the lost bid to the SDK for the cached ad
            if (adParam.isBidding() && ad != null) {
                String simpleName = ad.getClass().getSimpleName();
                // Dispatch is by exact simple class name, so only these five SDK classes match;
                // any other class, subclasses included, reaches default, which only logs.
                switch (simpleName) {
                    case "SplashAd":
                        ((SplashAd) ad).biddingFail("203");
                        break;
                    case "NativeResponse":
                        ((NativeResponse) ad).biddingFail("203");
                        break;
                    case "FullScreenVideoAd":
                        ((FullScreenVideoAd) ad).biddingFail("203");
                        break;
                    case "ExpressInterstitialAd":
                        ((ExpressInterstitialAd) ad).biddingFail("203");
                        break;
                    case "RewardVideoAd":
                        ((RewardVideoAd) ad).biddingFail("203");
                        break;
                    default:
                        LogUtil.e(BaiduAdapter.TAG, "los没有该类型，请检查代码" + ad.getClass().getSimpleName());
                        break;
                }
            }
            array.remove(adParam.getId());
        }
    }
}
