/*
 * Loads and shows Baidu reward video ads for ad items, caching each SDK ad by item id from load
 * until show. The listener forwards SDK events to the item and tracks through the rewarded flag
 * whether the shown video granted a reward, which decides on close whether the item is reported
 * opened or failed. Bidding items bid with the SDK's ECPM level and show confirms the win;
 * non-bidding loads made while the last shown item is opened queue until a close.
 */
package com.ad.baidu;

import android.text.TextUtils;
import android.util.SparseArray;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.baidu.mobads.sdk.internal.Inspent;
import com.norneVio.adapter.BaiduAdapter;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.utils.LogUtil;
import ad.internal.common.util.PriceConverter;

import java.util.ArrayList;
import java.util.List;

public class RewardVideoAgent extends BaiduBaseAgent {
    /**
     * Item id to SDK ad, cleared by show, cancel, a lost bid or onAdFailed.
     */
    private SparseArray<RewardVideoAd> ads = new SparseArray();
    private AdItem currentParam;
    private List<AdItem> pendingParams = new ArrayList();
    /**
     * One flag for the whole agent, not per ad: reset when any ad is shown, set by a verified
     * reward and read on close.
     */
    private boolean rewarded = false;

    public void cancel(AdItem adParam) {
        discardAd(this.ads, adParam);
    }

    public void load(final AdItem adParam) {
        LogUtil.d(BaiduAdapter.TAG, "loadRewardVideo adParam.getId = " + adParam.getId());
        AdItem adItem = this.currentParam;
        // Non-bidding requests wait while the current ad has status 5; they are loaded when it closes
        if (adItem != null && adItem.getStatus() == AdItem.STATE_OPENED) {
            if (!adParam.isBidding()) {
                this.pendingParams.add(adParam);
            }
            return;
        }
        // Each listener captures its own adParam, but all of them share the rewarded flag.
        RewardVideoAd rewardVideoAd = new RewardVideoAd(AdManager.getInstance().getCurrentActivity(), adParam.getPlacementId(), new RewardVideoAd.RewardVideoAdListener() {
            public void onAdLoaded() {
                LogUtil.d(BaiduAdapter.TAG, "BaiduRewardVideo onAdLoaded ：");
                adParam.onDataLoaded();
                // Bidding items succeed only on onWin; for example an ECPM level of "120" is
                // tracked and sent as setBidPrice(120), while an empty level fails the load.
                if (adParam.isBidding()) {
                    final RewardVideoAd bean = RewardVideoAgent.this.ads.get(adParam.getId());
                    adParam.setBidListener(new AdItem.BidListener() {
                        public void onWin() {
                            adParam.onLoadSuccess();
                        }

                        public void onFail() {
                            RewardVideoAgent.this.discardAd(RewardVideoAgent.this.ads, adParam);
                        }
                    });
                    if (bean == null || TextUtils.isEmpty(bean.getECPMLevel())) {
                        adParam.onLoadFailed("", "ECPM\u7232\u7a7a,baidubid\u6e90\u914d\u7f6e\u9519\u8bef");
                        return;
                    }
                    Inspent.tjEvent(adParam, (Integer.parseInt(bean.getECPMLevel()) + ""));
                    adParam.setBidPrice(Integer.parseInt(bean.getECPMLevel()));
                    return;
                }
                Inspent.tjEvent(adParam, adParam.getEcpm() + "");
                adParam.onLoadSuccess();
            }

            public void onAdFailed(String msg) {
                LogUtil.d(BaiduAdapter.TAG, "BaiduRewardVideo onAdFailed :" + msg);
                RewardVideoAgent.this.ads.remove(adParam.getId());
                adParam.onLoadFailed("", msg);
            }

            public void onVideoDownloadSuccess() {
                LogUtil.d(BaiduAdapter.TAG, "BaiduRewardVideo onVideoDownloadSuccess ：");
            }

            public void playCompletion() {
                LogUtil.d(BaiduAdapter.TAG, "BaiduRewardVideo playCompletion ：");
            }

            public void onAdClose(float playScale) {
                LogUtil.d(BaiduAdapter.TAG, "BaiduRewardVideo onAdClose :");
                // With a verified reward since the last onAdShow the item is opened; otherwise it
                // is reported as a show failure. onClosed follows in both cases.
                if (RewardVideoAgent.this.rewarded) {
                    adParam.openSuccess();
                } else {
                    adParam.onShowFailed("", "Video is not Reward");
                }
                adParam.onClosed();
                // Loads the oldest queued item before removing index 0, so a re-queued head moves
                // to the tail.
                if (RewardVideoAgent.this.pendingParams.size() > 0) {
                    RewardVideoAgent.this.load(RewardVideoAgent.this.pendingParams.get(0));
                    RewardVideoAgent.this.pendingParams.remove(0);
                }
            }

            public void onAdShow() {
                LogUtil.d(BaiduAdapter.TAG, "BaiduRewardVideo onAdShow :");
                adParam.onShown();
                // Reset here so a reward from an earlier video cannot count for this one.
                RewardVideoAgent.this.rewarded = false;
                Inspent.tjShowEvent(adParam);
            }

            public void onVideoDownloadFailed() {
                LogUtil.d(BaiduAdapter.TAG, "BaiduRewardVideo onVideoDownloadFailed ：");
            }

            public void onAdSkip(float playScale) {
            }

            public void onAdClick() {
                LogUtil.d(BaiduAdapter.TAG, "BaiduRewardVideo onAdClick :");
                adParam.onClicked();
            }

            public void onRewardVerify(boolean verified) {
                LogUtil.d(BaiduAdapter.TAG, "BaiduRewardVideo onRewardVerify ：" + verified);
                // An unverified result leaves the flag false, so the close reports a show failure.
                if (verified) {
                    RewardVideoAgent.this.rewarded = true;
                    adParam.onReward();
                }
            }
        }, false);
        this.ads.put(adParam.getId(), rewardVideoAd);
        rewardVideoAd.load();
    }

    public void show(AdItem adParam) {
        this.currentParam = adParam;
        RewardVideoAd rewardVideoAd = this.ads.get(adParam.getId());
        if (rewardVideoAd != null) {
            if (adParam.isBidding() && !TextUtils.isEmpty(rewardVideoAd.getECPMLevel())) {
                rewardVideoAd.biddingSuccess("" + PriceConverter.toWinPrice(Integer.valueOf(rewardVideoAd.getECPMLevel())));
            }
            rewardVideoAd.show();
        } else {
            adParam.onShowFailed("-14", "fullScreenVideoAd is null");
        }
        // Removed in both branches, so each cached ad is shown at most once.
        this.ads.remove(adParam.getId());
    }
}
