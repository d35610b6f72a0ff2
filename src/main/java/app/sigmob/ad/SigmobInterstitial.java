/*
 * Loads, caches and shows one full-screen interstitial ad per AdItem id, passing SDK callbacks on
 * to the AdItem lifecycle. loadInterstitial builds a request for the item's placement. On load
 * success it stores the loaded ad in ads under the item id. For bidding items it submits the eCPM
 * as a bid and reports load success only once the bid wins. showAd takes the ad out of ads, so
 * each loaded ad is shown at most once, and resets the item's playing flag, which the play-start
 * callback sets and the close callback reads to decide whether to report completion.
 */
package app.sigmob.ad;

import android.util.Log;
import android.util.SparseArray;

import com.norneVio.adapter.SigmobAdapter;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdItem;
import ad.internal.common.util.PriceConverter;

import java.util.HashMap;
import java.util.Map;

public class SigmobInterstitial {

    /**
     * Loaded ads keyed by AdItem id. An entry lives from load success until it is shown, dropped
     * after a lost bid, or overwritten by a later successful load for the same id.
     */
    private final SparseArray<WindInterstitialAd> ads = new SparseArray<>();
    /**
     * Per-id flag telling the close callback whether playback really started. showAd sets it to
     * false, the play-start callback sets it to true, and the close callback removes the entry.
     */
    private SparseArray<Boolean> playing = new SparseArray<>();

    /**
     * Handles a lost auction for item. It sends the cached ad a loss map with the derived loss
     * price, currency, reason code and network id, then drops the ad so it can no longer be
     * shown. A null item does nothing. A cached ad must exist for the id, because its eCPM is read.
     */
    public void reportBiddingLoss(AdItem item) {
        if (item != null) {
            // 竞价失败信息
            Map<String, Object> lossExtra = new HashMap<>();
            // The cached ad's eCPM goes through Integer.valueOf, and PriceConverter derives the
            // loss price from the result.
            lossExtra.put("AUCTION_PRICE", PriceConverter.toLossPrice(Integer.valueOf(ads.get(item.getId()).getEcpm())));
            lossExtra.put("CURRENCY", "CNY");
            lossExtra.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
            lossExtra.put("ADN_ID", "10001");
            ads.get(item.getId()).sendLossNotificationWithInfo(lossExtra);
            // Once the entry is gone, a later showAd for this id ends in onShowFailed followed by
            // onClosed.
            ads.remove(item.getId());
        }
    }

    /**
     * Shows the cached ad for item and removes the cache entry before any checks, so a second call
     * for the same load fails even if this one also failed. The ad must be non-null and ready, and
     * the container must have an activity. Otherwise the item gets onShowFailed and then onClosed,
     * so its lifecycle still ends with a close.
     */
    public void showAd(final AdItem item, AdContainer adContainer) {
        // Reset before showing, so a close that arrives without a play-start callback does not
        // report completion.
        playing.put(item.getId(), false);
        HashMap<String, String> options = new HashMap<>();

        final WindInterstitialAd windFullScreenVideoAd = ads.get(item.getId());
        ads.remove(item.getId());

        if (windFullScreenVideoAd != null && windFullScreenVideoAd.isReady() && adContainer != null && adContainer.getActivity() != null) {
            // Bidding items first send the win notice. It uses the ad's own eCPM as the auction
            // price and the highest loss price PriceConverter derives from that eCPM. The ad is
            // then shown with scene options built from the item's placement id and type.
            if (item.isBidding()) {
                Map<String, Object> winExtra = new HashMap<>();
                winExtra.put("AUCTION_PRICE", windFullScreenVideoAd.getEcpm());
                winExtra.put("HIGHEST_LOSS_PRICE", PriceConverter.toHighestLossPrice(Integer.valueOf(windFullScreenVideoAd.getEcpm())));
                winExtra.put("CURRENCY", "CNY");
                windFullScreenVideoAd.sendWinNotificationWithInfo(winExtra);
                options = new HashMap<>();
                options.put("scene_id", item.getPlacementId());
                options.put("scene_desc", item.getType());
                // The bid eCPM set just before show is the same value sent in the win notice.
                windFullScreenVideoAd.setBidEcpm(Integer.valueOf(windFullScreenVideoAd.getEcpm()));
                windFullScreenVideoAd.show(options);
            } else {
                // Non-bidding items show with the empty options map created above.
                windFullScreenVideoAd.show(options);
            }

        } else {
            item.onShowFailed("", "windFullScreenVideoAd is null or adContainer is null");
            item.onClosed();
        }
    }

    /**
     * Starts a new load for item's placement. The listener captures both item and this ad
     * instance, so every callback reports to this item, and load success caches exactly this
     * instance under the item's id.
     */
    public void loadInterstitial(final AdItem item) {
        Log.i(SigmobAdapter.TAG, " SigmobAgent loadInterstitial,id=" + item.getId());
        WindInterstitialAdRequest request = new WindInterstitialAdRequest(item.getPlacementId(), null, null);
        final WindInterstitialAd windInterstitialAd = new WindInterstitialAd(request);
        windInterstitialAd.setWindInterstitialAdListener(new WindInterstitialAdListener() {

            @Override
            public void onInterstitialAdClicked(String placementId) {//广告被点击
                Log.i(SigmobAdapter.TAG, " SigmobAgent Interstitial 插屏全屏视频广告CTA点击事件监听,id=" + item.getId());
                item.onClicked();
            }

            @Override
            public void onInterstitialAdClosed(String placementId) {//广告关闭
                Log.i(SigmobAdapter.TAG, " SigmobAgent Interstitial插屏全屏视频广告关闭,id=" + item.getId());
                // 播放开始过才通知播放完成
                if (playing.get(item.getId()) != null && playing.get(item.getId()) == true) {
                    item.openSuccess();
                }
                // Dropped on close, so a later show for the same id starts from the false flag
                // that showAd sets.
                playing.remove(item.getId());
                item.onClosed();
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError error, String placementId) {//失败
                Log.i(SigmobAdapter.TAG, " SigmobAgent Interstitial插屏全屏视频广告加载错误，errorCode=" + error.getErrorCode() + ",errorMsg=" + error.getMessage());
                item.onLoadFailed(error.getErrorCode() + "", error.getMessage());
            }

            @Override
            public void onInterstitialAdLoadSuccess(String placementId) {// 成功
                Log.i(SigmobAdapter.TAG, " SigmobAgent Interstitial 插屏全屏视频广告缓存加载成功,id=" + item.getId()+"--ecpm ="+windInterstitialAd.getEcpm());
                // Cached before any bid outcome, so both the win path through showAd and the loss
                // path can find the ad by id.
                ads.put(item.getId(), windInterstitialAd);
                // For bidding items, onLoadSuccess is held back until the auction reports a win.
                // On a loss, the loss is sent and the cached ad discarded the same way
                // reportBiddingLoss does it.
                if (item.isBidding()) {
                    item.setBidListener(new AdItem.BidListener() {

                        @Override
                        public void onWin() {// 竞胜成功回调
                            item.onLoadSuccess();
                        }

                        @Override
                        public void onFail() {// 竞价失败回调
                            Map<String, Object> lossExtra = new HashMap<>();
                            lossExtra.put("AUCTION_PRICE", PriceConverter.toLossPrice(Integer.valueOf(ads.get(item.getId()).getEcpm())));
                            lossExtra.put("CURRENCY", "CNY");
                            lossExtra.put("LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode());
                            lossExtra.put("ADN_ID", "10001");
                            ads.get(item.getId()).sendLossNotificationWithInfo(lossExtra);
                            ads.remove(item.getId());
                        }
                    });
                    item.setBidPrice(Integer.valueOf(windInterstitialAd.getEcpm()));
                } else {
                    item.onLoadSuccess();
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(String placementId) {//广告播放结束
                Log.i(SigmobAdapter.TAG, " SigmobAgent Interstitial 插屏全屏视频播放结束,id=" + item.getId());
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError error, String placementId) {//广告播放失败
                Log.i(SigmobAdapter.TAG, " SigmobAgent Interstitial插屏全屏视频广告播放错误，errorCode=" + error.getErrorCode() + ",errorMsg=" + error.getMessage());
                // Play errors report onShowFailed and leave the playing flag unchanged.
                item.onShowFailed(error.getErrorCode() + "", error.getMessage());
            }

            @Override
            public void onInterstitialAdPlayStart(String placementId) {//广告播放开始
                Log.i(SigmobAdapter.TAG, " SigmobAgent Interstitial 插屏全屏视频广告播放开始,id=" + item.getId());
                // Marks the id as started, so the later close reports openSuccess before
                // onClosed.
                playing.put(item.getId(), true);
                item.onShown();
            }

            @Override
            public void onInterstitialAdPreLoadFail(String placementId) {//预加载失败
                Log.i(SigmobAdapter.TAG, " SigmobAgent Interstitial插屏全屏视频广告数据返回失败,id=" + item.getId());
                // Preload failure is reported as a load failure with an empty error code.
                item.onLoadFailed("", "FullScreen VideoAd PreLoad Fail");
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String placementId) {//预加载成功
                Log.i(SigmobAdapter.TAG, " SigmobAgent Interstitial 插屏全屏视频广告数据返回成功,id=" + item.getId());
                // Arrival of ad data is reported as onDataLoaded. This is separate from
                // onLoadSuccess, which for bidding items waits for the auction.
                item.onDataLoaded();
            }
        });
        // The listener is attached before loadAd, so it is in place before the load begins.
        windInterstitialAd.loadAd();
    }
}
