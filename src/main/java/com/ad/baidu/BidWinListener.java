/*
 * Completes a bidding express ad once the auction is settled. A win confirms the price to Baidu
 * and delivers the wrapper; a loss tells Baidu with code "203" and drops the stored response.
 */
package com.ad.baidu;

import com.brilavan.ad.common.AdItem;
import com.brilavan.core.common.utils.LogUtil;
import ad.internal.common.util.PriceConverter;

class BidWinListener implements AdItem.BidListener {
    final ExpressInteractionListener interactionListener;

    BidWinListener(ExpressInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void onWin() {
        LogUtil.info(interactionListener.loadListener.expressAd.tag, "baidumodel bid onWin");
        // The ECPM level is passed through PriceConverter.toWinPrice and sent as a double string, so
        // a converted 150 is sent as "150.0".
        interactionListener.response.biddingSuccess(String.valueOf((double) PriceConverter.toWinPrice(Integer.valueOf(interactionListener.response.getECPMLevel()).intValue())));
        interactionListener.loadListener.item.onLoadSuccess(interactionListener.wrapper);
    }

    @Override
    public void onFail() {
        LogUtil.info(interactionListener.loadListener.expressAd.tag, "Headlinemodel bid onFail");
        interactionListener.response.biddingFail("203");
        interactionListener.loadListener.expressAd.expressResponses.remove(interactionListener.loadListener.item.getId());
    }

}
