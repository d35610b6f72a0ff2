/*
 * Wraps the Sigmob WindAds reward-video SDK for the AdItem flow. loadRewardVideo builds one
 * WindRewardVideoAd per call, caches it under the item id once preload succeeds, and relays load,
 * bidding, playback, click and reward events to the item through its listener. showRewardVideo
 * takes the ad out of the cache, sends a win notice for bidding items and shows it, while
 * reportBidLoss or a lost bid sends a loss notice and drops it. The single rewardGranted flag is
 * shared by every ad this agent plays: the reward callback sets it and the close callback reads
 * and clears it.
 */
package app.sigmob.ad;

import android.util.Log;
import android.util.SparseArray;
import android.widget.Toast;

import com.norneVio.adapter.SigmobAdapter;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.brilavan.ad.common.AdSource;
import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import ad.internal.common.util.PriceConverter;

import java.util.HashMap;
import java.util.Map;

public class SigmobRewardAgent{
    /**
     * Keyed by AdItem id. Filled in onRewardAdPreLoadSuccess, before the full load succeeds, and
     * emptied by showRewardVideo, reportBidLoss and the bid listener's onFail.
     */
    private final SparseArray<WindRewardVideoAd> rewardCache = new SparseArray<>();
    /**
     * Instance-wide rather than per ad, so it holds the outcome of the most recent
     * onRewardAdRewarded call until the next close reads it.
     */
    private boolean rewardGranted = false;
    /**
     * A null item does nothing. Otherwise the loss notice carries the price from
     * PriceConverter.toLossPrice of the cached ad's eCPM, the low-price reason, the currency and a
     * fixed network id, and the entry is then removed so the ad can no longer be shown.
     */
    public void reportBidLoss(AdItem item) {
        if (item != null) {
            HashMap<String, Object> mWinLossData = new HashMap<>();
            mWinLossData.put("AUCTION_PRICE", PriceConverter.toLossPrice(rewardCache.get(item.getId()).getEcpm()));
            mWinLossData.put("CURRENCY", "CNY");
            mWinLossData.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            mWinLossData.put("ADN_ID", "10001");
            rewardCache.get(item.getId()).sendLossNotificationWithInfo(mWinLossData);
            rewardCache.remove(item.getId());
        }
    }
    public void showRewardVideo(final AdItem item, AdContainer adContainer) {
            // The entry is removed before any check, so each load can be shown at most once. A
            // failed show also discards it, and a second call for the same item finds nothing and
            // takes the failure branch.
            WindRewardVideoAd rewardVideoAd = rewardCache.get(item.getId());
            rewardCache.remove(item.getId());
            HashMap option = new HashMap<>();
            // The ad must be cached and ready, and the container must exist and have an activity.
            // If any of these is missing, the item gets onShowFailed followed by onClosed.
            if (rewardVideoAd != null && rewardVideoAd.isReady() && adContainer != null && adContainer.getActivity() != null) {
                // A bidding item first sends a win notice: its own eCPM as the auction price, plus
                // a highest loss price derived from it by PriceConverter. It then sets that eCPM
                // as the bid eCPM and shows with a scene map that holds the placement id and the
                // item type.
                if (item.isBidding()) {
                    Map<String, Object> mWinLossData = new HashMap<>();
                    mWinLossData.put("AUCTION_PRICE", rewardVideoAd.getEcpm());
                    mWinLossData.put("HIGHEST_LOSS_PRICE", PriceConverter.toHighestLossPrice(rewardVideoAd.getEcpm()));
                    mWinLossData.put("CURRENCY", "CNY");
                    rewardVideoAd.sendWinNotificationWithInfo(mWinLossData);
                    HashMap scene = new HashMap<>();
                    scene.put("scene_id", item.getPlacementId());
                    scene.put("scene_desc", item.getType());
                    rewardVideoAd.setBidEcpm(rewardVideoAd.getEcpm());
                    rewardVideoAd.show(scene);
                } else {
                    // A non-bidding item is shown with an empty option map and sends no win
                    // notice.
                    rewardVideoAd.show(option);
                }
            } else {
                item.onShowFailed("", "windRewardedVideoAd is null or adContainer is null");
                item.onClosed();
            }
    }
    /**
     * Starts the shared WindAds instance with the application from AdManager and the source's app
     * id and key.
     */
    public void initSdk(AdSource source) {
        WindAds ads = WindAds.sharedAds();
        ads.startWithOptions(AdManager.getInstance().getApplication(), new WindAdOptions(source.getAppId(), source.getAppKey()));
    }
    public void onRewardVideoIgnored(AdItem item) {
    }
    public void loadRewardVideo(final AdItem item) {
        // Only the placement id is set on the request. Each call creates a fresh ad, and its
        // listener captures both this item and this ad.
        final WindRewardAdRequest request = new WindRewardAdRequest(item.getPlacementId(), null, null);
        final WindRewardVideoAd rewardVideoAd = new WindRewardVideoAd(request);
        rewardVideoAd.setWindRewardVideoAdListener(new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdPreLoadSuccess(String placementId) {
                Log.i(SigmobAdapter.TAG, " SigmobAgent Video 激励视频广告数据返回成功,id=" + item.getId());
                // The item gets onDataLoaded here, and the ad becomes showable from the cache at
                // this point, even though onLoadSuccess may arrive later or never.
                item.onDataLoaded();
                rewardCache.put(item.getId(), rewardVideoAd);
            }
            @Override
            public void onRewardAdPreLoadFail(String placementId) {
                Log.i(SigmobAdapter.TAG, " SigmobAgent Video 激励视频广告数据返回失败,id=" + item.getId());
                item.onLoadFailed("", "onVideoAdPreLoadFail");
            }
            @Override
            public void onRewardAdLoadSuccess(String placementId) {
                Log.i(SigmobAdapter.TAG, " SigmobAgent Video 激励视频广告缓存加载成功,id=" + item.getId() + "--ecpm :" + rewardVideoAd.getEcpm());
                // For a bidding item, onLoadSuccess is deferred to the bid listener's onWin, and
                // the ad's eCPM is passed on as the bid price. A non-bidding item succeeds at
                // once.
                if (item.isBidding()) {
                    item.setBidListener(new AdItem.BidListener() {
                        @Override
                        public void onWin() {
                            item.onLoadSuccess();
                        }
                        // On a lost bid the loss is sent and the cached ad is removed, so it can no
                        // longer be shown.
                        @Override
                        public void onFail() {
                            Map<String, Object> mWinLossData = new HashMap<>();
                            mWinLossData.put("AUCTION_PRICE", PriceConverter.toLossPrice(rewardCache.get(item.getId()).getEcpm()));
                            mWinLossData.put("CURRENCY", "CNY");
                            mWinLossData.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
                            mWinLossData.put("ADN_ID", "10001");
                            rewardCache.get(item.getId()).sendLossNotificationWithInfo(mWinLossData);
                            rewardCache.remove(item.getId());
                        }
                    });
                    item.setBidPrice(rewardVideoAd.getEcpm());
                } else {
                    item.onLoadSuccess();
                }
            }
            @Override
            public void onRewardAdPlayStart(String placementId) {
                Log.i(SigmobAdapter.TAG, " SigmobAgent Video 激励视频广告播放开始,id=" + item.getId());
                item.onShown();
            }
            @Override
            public void onRewardAdPlayEnd(String placementId) {
                Log.i(SigmobAdapter.TAG, " SigmobAgent Video 激励视频广告播放结束,id=" + item.getId());
                // Reached when playback ends, independently of the reward info that decides
                // rewardGranted.
                item.onReward();
            }
            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String placementId) {
                Log.i(SigmobAdapter.TAG, " SigmobAgent Video 激励视频广告播放错误，errorCode=" + windAdError.getErrorCode() + ",errorMsg=" + windAdError.getMessage());
                // The error code is turned into a string for the item. No onClosed is sent from
                // this callback.
                item.onShowFailed("" + windAdError.getErrorCode(), windAdError.getMessage());
            }
            @Override
            public void onRewardAdClosed(String placementId) {
                // The reward callback sets this flag before close. Closing without a reward yields
                // onShowFailed plus a toast, and onClosed is sent in both cases. The flag is reset
                // here, so a later ad closed before its own reward callback gets no reward.
                if (rewardGranted) {
                    rewardGranted = false;
                    item.openSuccess();
                    Log.i(SigmobAdapter.TAG, " SigmobAgent Video 激励视频广告完整播放，给予奖励,id=" + item.getId());
                } else {
                    Log.i(SigmobAdapter.TAG, " SigmobAgent Video 激励视频广告关闭,id=" + item.getId());
                    item.onShowFailed("", "视频未观看完");
                    Toast.makeText(AdManager.getInstance().getApplication(), "视频未播放完成，不能获取奖励", Toast.LENGTH_SHORT).show();
                }
                item.onClosed();
            }
            @Override
            public void onRewardAdRewarded(WindRewardInfo info, String placementId) {
                // The flag is cleared first, so reward info that reports no reward overrides a
                // true left over from an earlier call.
                rewardGranted = false;
                if (info.isReward()) {
                    rewardGranted = true;
                }
            }
            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String placementId) {
                Log.i(SigmobAdapter.TAG, " SigmobAgent Video 激励视频广告加载错误，errorCode=" + windAdError.getErrorCode() + ",errorMsg=" + windAdError.getMessage());
                // Same reporting as a play error, but routed to onLoadFailed.
                item.onLoadFailed("" + windAdError.getErrorCode(), windAdError.getMessage());
            }
            @Override
            public void onRewardAdClicked(String placementId) {
                Log.i(SigmobAdapter.TAG, " SigmobAgent Video 激励视频广告CTA点击事件监听,id=" + item.getId());
                item.onClicked();
            }
        });
        rewardVideoAd.loadAd();
    }
}
