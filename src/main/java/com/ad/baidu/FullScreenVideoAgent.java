/*
 * Loads and shows Baidu full-screen video ads for ad items, keeping each SDK ad by item id from
 * load until show. The listener given at construction forwards SDK events to the item; bidding
 * items submit the SDK's ECPM level as their bid, and show confirms the winning price before
 * playing. Non-bidding loads that arrive while the last shown item is opened wait in pendingParams
 * until a close.
 */
package com.ad.baidu;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.internal.Inspent;
import com.norneVio.adapter.BaiduAdapter;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import ad.internal.common.util.PriceConverter;

import java.util.ArrayList;
import java.util.List;

public class FullScreenVideoAgent extends BaiduBaseAgent {
    /**
     * Item id to SDK ad, cleared by show, cancel, a lost bid or onAdFailed.
     */
    private SparseArray<FullScreenVideoAd> ads = new SparseArray();
    private AdItem currentParam;
    private List<AdItem> pendingParams = new ArrayList();

    public void cancel(AdItem adParam) {
        discardAd(this.ads, adParam);
    }

    public void load(final AdItem adParam) {
        AdItem adItem = this.currentParam;
        // Non-bidding requests wait while the current ad has status 5; they are loaded when it closes
        if (adItem != null && adItem.getStatus() == AdItem.STATE_OPENED) {
            if (!adParam.isBidding()) {
                this.pendingParams.add(adParam);
            }
            return;
        }
        // Built with the application context, while the interstitial and reward agents use the
        // current activity.
        FullScreenVideoAd fullScreenVideoAd = new FullScreenVideoAd(AdManager.getInstance().getApplication(), adParam.getPlacementId(), new FullScreenVideoAd.FullScreenVideoAdListener() {
            // Unlike the interstitial agent, success is decided here: non-bidding items succeed at
            // once, bidding items first put the ECPM level in the tracking event, then bid with
            // it, e.g. "80" gives setBidPrice(80), and succeed only on onWin.
            public void onAdLoaded() {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onADLoaded");
                adParam.onDataLoaded();
                if (adParam.isBidding()) {
                    final FullScreenVideoAd bean = FullScreenVideoAgent.this.ads.get(adParam.getId());
                    adParam.setBidListener(new AdItem.BidListener() {
                        public void onWin() {
                            adParam.onLoadSuccess();
                        }

                        public void onFail() {
                            FullScreenVideoAgent.this.discardAd(FullScreenVideoAgent.this.ads, adParam);
                        }
                    });
                    // A missing ad or empty ECPM level fails the load and skips setBidPrice.
                    if (bean == null || TextUtils.isEmpty(bean.getECPMLevel())) {
                        adParam.onLoadFailed("", "ECPM\u7232\u7a7a,baidubid\u6e90\u914d\u7f6e\u9519\u8bef");
                        return;
                    }
                    Inspent.tjEvent(adParam, Integer.parseInt(bean.getECPMLevel()) + "");
                    adParam.setBidPrice(Integer.parseInt(bean.getECPMLevel()));
                    return;
                }
                Inspent.tjEvent(adParam, adParam.getEcpm() + "");
                adParam.onLoadSuccess();
            }

            public void onAdShow() {
                adParam.onShown();
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onAdShow");
                Inspent.tjShowEvent(adParam);
            }

            public void onAdClick() {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onAdClick");
                adParam.onClicked();
            }

            public void onAdClose(float playScale) {
                Log.i(BaiduAdapter.TAG, " BaiduFullScreenVideoAgent onAdDismissed");
                // Counted as opened whatever playScale reports, then the oldest queued load
                // starts, read before its removal so a re-queued head moves to the tail.
                adParam.openSuccess();
                adParam.onClosed();
                if (FullScreenVideoAgent.this.pendingParams.size() > 0) {
                    FullScreenVideoAgent.this.load(FullScreenVideoAgent.this.pendingParams.get(0));
                    FullScreenVideoAgent.this.pendingParams.remove(0);
                }
            }

            public void onAdFailed(String msg) {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onAdFailed = " + msg);
                // Drops the cached ad; no error code is given, only the SDK message.
                FullScreenVideoAgent.this.ads.remove(adParam.getId());
                adParam.onLoadFailed("", msg);
            }

            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onVideoDownloadSuccess ");
            }

            public void playCompletion() {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent playCompletion ");
            }

            public void onVideoDownloadFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onVideoDownloadFailed ");
            }

            public void onAdSkip(float playScale) {
                Log.i(BaiduAdapter.TAG, "BaiduFullScreenVideoAgent onAdSkip ");
            }
        }, false);
        // Stored before load() so callbacks that read ads by id find this ad.
        this.ads.put(adParam.getId(), fullScreenVideoAd);
        fullScreenVideoAd.load();
    }

    /**
     * currentParam is set first, so this item's status gates later loads even when no ad is
     * cached.
     */
    public void show(AdItem adParam) {
        this.currentParam = adParam;
        FullScreenVideoAd fullScreenVideoAd = this.ads.get(adParam.getId());
        if (fullScreenVideoAd != null) {
            if (adParam.isBidding() && !TextUtils.isEmpty(fullScreenVideoAd.getECPMLevel())) {
                fullScreenVideoAd.biddingSuccess("" + PriceConverter.toWinPrice(Integer.valueOf(fullScreenVideoAd.getECPMLevel())));
            }
            fullScreenVideoAd.show();
        } else {
            adParam.onShowFailed("-14", "fullScreenVideoAd is null or not ready");
        }
        // Removed whether or not it played, so each cached ad is shown at most once.
        this.ads.remove(adParam.getId());
    }
}
