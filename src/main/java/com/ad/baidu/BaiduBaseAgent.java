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

/**
 * Common cleanup for Baidu ad agents.
 */
public class BaiduBaseAgent {
    /**
     * Does nothing for a null item. Otherwise it always removes the item's map entry, and reports
     * biddingFail first for bidding items.
     */
    public void discardAd(SparseArray array, AdItem adParam) {
        if (adParam != null) {
            Object object = array.get(adParam.getId());
            LogUtil.d(BaiduAdapter.TAG, adParam.getType() + "-Fail getSimpleName" + (object == null ? null : object.getClass().getSimpleName()));
            // Report the lost bid to the SDK for the cached ad
            if (adParam.isBidding() && object != null) {
                String simpleName = object.getClass().getSimpleName();
                // Matched by exact simple class name, so a subclass of these SDK types falls to
                // the default branch.
                switch (simpleName) {
                    case "SplashAd":
                        ((SplashAd) object).biddingFail("203");
                        break;
                    case "NativeResponse":
                        ((NativeResponse) object).biddingFail("203");
                        break;
                    case "FullScreenVideoAd":
                        ((FullScreenVideoAd) object).biddingFail("203");
                        break;
                    case "ExpressInterstitialAd":
                        ((ExpressInterstitialAd) object).biddingFail("203");
                        break;
                    case "RewardVideoAd":
                        ((RewardVideoAd) object).biddingFail("203");
                        break;
                    default:
                        // An unknown type is only logged; the entry is still removed below.
                        LogUtil.e(BaiduAdapter.TAG, "los没有该类型，请检查代码" + object.getClass().getSimpleName());
                        break;
                }
            }
            // After this, a show() for the same id reports openFail.
            array.remove(adParam.getId());
        }
    }
}
