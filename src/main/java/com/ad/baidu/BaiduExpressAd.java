/*
 * Starts Baidu express ad loads and keeps each loaded ExpressResponse by ad id.
 * ExpressLoadListener and its helper listeners handle every callback and write into
 * expressResponses.
 */
package com.ad.baidu;

import android.util.SparseArray;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.norneVio.adapter.BaiduAdapter;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;

public class BaiduExpressAd {
    String tag = BaiduAdapter.TAG;
    SparseArray<ExpressResponse> expressResponses = new SparseArray<>();
    /**
     * For a bidding item, the stored response, if any, is told it lost with code "203" before it
     * is dropped.
     */
    public void releaseAd(AdItem item){
        if(item.isBidding() && expressResponses.get(item.getId()) != null){
            expressResponses.get(item.getId()).biddingFail("203");
        }
        expressResponses.remove(item.getId());
    }
    /**
     * Returns at once; results arrive on an ExpressLoadListener made for this item.
     */
    public void loadExpressAd2(final AdItem item) {
        BaiduNativeManager baiduNativeManager = new BaiduNativeManager(AdManager.getInstance().getApplication(), item.getPlacementId());

        RequestParameters parameters = new RequestParameters.Builder()
                .downloadAppConfirmPolicy(3)
                .build();

        BaiduNativeManager.ExpressAdListener expressAdListener = new ExpressLoadListener(this, item);

        baiduNativeManager.loadExpressAd(parameters, expressAdListener);
    }
}
