/*
 * Loads and shows Baidu express interstitial ads for ad items, caching each SDK ad by item id
 * between load and show. load builds the ad, registers a listener that forwards SDK events to the
 * item, stores the ad and starts loading; show takes the cached ad, confirms a won bid with the
 * SDK and displays it. While the last shown item is opened, new non-bidding loads queue in
 * pendingParams and each close starts the oldest one.
 */
package com.ad.baidu;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.baidu.mobads.sdk.internal.Inspent;
import com.norneVio.adapter.BaiduAdapter;
import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import ad.internal.common.util.PriceConverter;

import java.util.ArrayList;
import java.util.List;

public class ExpressInterstitialAgent extends BaiduBaseAgent {
    /**
     * Item id to SDK ad; an entry lives from load until show, cancel, a lost bid or onAdFailed
     * removes it.
     */
    private SparseArray<ExpressInterstitialAd> ads = new SparseArray();
    /**
     * Last item passed to show; its status decides whether load runs or waits.
     */
    private AdItem currentParam;
    private List<AdItem> pendingParams = new ArrayList();

    public void cancel(AdItem adParam) {
        discardAd(this.ads, adParam);
    }

    /**
     * currentParam is set before the lookup, so even a failed show makes later loads depend on
     * this item's status.
     */
    public void show(final AdItem adParam, AdContainer containerHolder) {
        this.currentParam = adParam;
        ExpressInterstitialAd expressInterstitialAd = this.ads.get(adParam.getId());
        if (expressInterstitialAd != null) {
            if (adParam.isBidding() && !TextUtils.isEmpty(expressInterstitialAd.getECPMLevel())) {
                // The SDK's ECPM level string must parse as an integer here; it is converted with
                // PriceConverter and sent back as a string.
                expressInterstitialAd.biddingSuccess("" + PriceConverter.toWinPrice(Integer.valueOf(expressInterstitialAd.getECPMLevel())));
            }
            expressInterstitialAd.show(containerHolder.getActivity());
        } else {
            adParam.onShowFailed("-14", "expressInterstitialAd is null");
        }
        // Removed in both branches, so a second show for the same id finds nothing and fails with
        // code -14.
        this.ads.remove(adParam.getId());
    }

    public void load(final AdItem adParam) {
        AdItem adItem = this.currentParam;
        // Non-bidding requests wait while the current ad has status 5; they are loaded when it closes
        if (adItem != null && adItem.getStatus() == AdItem.STATE_OPENED) {
            if (!adParam.isBidding()) {
                this.pendingParams.add(adParam);
            }
            // Bidding items arriving now get no callback from load and are not queued.
            return;
        }
        ExpressInterstitialAd expressInterstitialAd = new ExpressInterstitialAd(AdManager.getInstance().getCurrentActivity(), adParam.getPlacementId());
        expressInterstitialAd.setLoadListener(new ExpressInterstitialListener() {
            public void onNoAd(int code, String msg) {
                // Only logged; the item is not told of this outcome here.
                Log.i(BaiduAdapter.TAG, code + "BaiduInterstitialAgent onNoAd " + msg);
            }

            // Marks data loaded and sends a tracking event with the price: the SDK's ECPM level
            // for bidding items, the item's own eCPM otherwise. Load success waits for
            // onAdCacheSuccess.
            public void onADLoaded() {
                adParam.onDataLoaded();
                if (adParam.isBidding()) {
                    if (TextUtils.isEmpty(ExpressInterstitialAgent.this.ads.get(adParam.getId()).getECPMLevel())) {
                        Log.e(BaiduAdapter.TAG, "ECPM\u7232\u7a7a,baidubid\u6e90\u914d\u7f6e\u9519\u8bef");
                    } else {
                        Inspent.tjEvent(adParam, Integer.parseInt(ExpressInterstitialAgent.this.ads.get(adParam.getId()).getECPMLevel()) + "");
                    }
                } else {
                    Inspent.tjEvent(adParam, adParam.getEcpm() + "");
                }
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onADLoaded");
            }

            public void onADExposed() {
                adParam.onShown();
                Inspent.tjShowEvent(adParam);
            }

            public void onAdClick() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onAdClick");
                adParam.onClicked();
            }

            public void onAdClose() {
                Log.i(BaiduAdapter.TAG, " BaiduInterstitialAgent onAdDismissed");
                adParam.openSuccess();
                adParam.onClosed();
                // Loads the oldest queued item, then removes index 0; if load re-queues it because
                // the current item is still opened, it is appended first, so the removal moves it
                // from head to tail.
                if (ExpressInterstitialAgent.this.pendingParams.size() > 0) {
                    ExpressInterstitialAgent.this.load(ExpressInterstitialAgent.this.pendingParams.get(0));
                    ExpressInterstitialAgent.this.pendingParams.remove(0);
                }
            }

            public void onAdFailed(int code, String msg) {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onAdFailed = " + msg);
                // The cached ad is dropped before the failure is reported.
                ExpressInterstitialAgent.this.ads.remove(adParam.getId());
                adParam.onLoadFailed(code + "", msg);
            }

            public void onADExposureFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onADExposureFailed ");
            }

            public void onAdCacheSuccess() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onAdCacheSuccess " + adParam.getId());
                // A bidding item is not loaded yet: its price goes to the auction, and onWin later
                // reports load success while onFail hands the ad to discardAd. For example an ECPM
                // level of "150" becomes setBidPrice(150); an empty level or no cached ad fails
                // the load instead.
                if (adParam.isBidding()) {
                    final ExpressInterstitialAd bean = ExpressInterstitialAgent.this.ads.get(adParam.getId());
                    // The listener is set before setBidPrice so the bid result always has a handler.
                    adParam.setBidListener(new AdItem.BidListener() {
                        public void onWin() {
                            adParam.onLoadSuccess();
                        }

                        public void onFail() {
                            ExpressInterstitialAgent.this.discardAd(ExpressInterstitialAgent.this.ads, adParam);
                        }
                    });
                    if (bean == null || TextUtils.isEmpty(bean.getECPMLevel())) {
                        adParam.onLoadFailed("", "ECPM\u7232\u7a7a");
                        return;
                    } else {
                        adParam.setBidPrice(Integer.parseInt(bean.getECPMLevel()));
                        return;
                    }
                }
                adParam.onLoadSuccess();
            }

            public void onAdCacheFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onAdCacheFailed ");
                adParam.onLoadFailed("", "onAdCacheFailed");
            }

            public void onLpClosed() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onLpClosed ");
            }

            public void onVideoDownloadFailed() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onVideoDownloadFailed ");
            }

            public void onVideoDownloadSuccess() {
                Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onVideoDownloadSuccess ");
            }
        });
        // Stored before load() so listener callbacks that look the ad up by item id find it; a
        // repeat load for the same id replaces the earlier ad.
        this.ads.put(adParam.getId(), expressInterstitialAd);
        expressInterstitialAd.load();
        Log.i(BaiduAdapter.TAG, "BaiduInterstitialAgent onAd put " + adParam.getId());
    }
}
