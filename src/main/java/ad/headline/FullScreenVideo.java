/*
 * Loads and shows full-screen video ads, keeping each cached ad in a SparseArray keyed by its
 * AdItem id between loadVideo and showVideo. loadVideo builds the slot request and, depending on
 * the item's strategy_extra JSON, attaches a prime rit and a load sequence. An ad is stored only
 * once its video is cached. For bidding items, the cached ad's "price" becomes the bid price, and
 * win or loss notices go back to the ad with prices from PriceConverter; non-bidding items report
 * success directly. Entries leave the map on close, on removeAd or releaseAd, or when a bid is
 * lost.
 */
package ad.headline;

import android.app.Activity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.norneVio.adapter.HeadlineAdapter;
import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.utils.DeviceUtils;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ScreenSize;

import ad.internal.common.util.PriceConverter;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//穿山甲全屏视频Ad
public class FullScreenVideo extends SplashBase {

    /**
     * Refreshed from the application's screen size at the start of every loadVideo and sent as the
     * accepted image size.
     */
    private int imageWidth;
    private int imageHeight;
    /**
     * Holds only ads whose video has been cached; a later cache for the same item id replaces the
     * earlier entry.
     */
    private SparseArray<TTFullScreenVideoAd> ads = new SparseArray<>();

    /**
     * Counts bidding loads since the prime rit was last attached; it is shared across all items
     * loaded through this object.
     */
    private int dropCounter;
    /**
     * Taken from the code of the first item seen with drop_flag 1 and kept afterwards, even for
     * items with other codes.
     */
    private String primeRit;
    @Override
    public void initSize(Activity activity) {
        ScreenSize screenSize = DeviceUtils.getScreenSize(AdManager.getInstance().getApplication());
        imageWidth = screenSize.getWidth();// 按比例获取广告宽高---全面屏手机在该设置下，广告图片可正常展示
        imageHeight = screenSize.getHeight();
    }

    /**
     * A cached bidding ad that is released without being shown gets a loss notice at the converted
     * loss price; the entry is removed in every case.
     */
    @Override
    public void releaseAd(AdItem adItem) {
        if(adItem.isBidding() && ads.get(adItem.getId()) != null){
            ads.get(adItem.getId()).loss((double) PriceConverter.toLossPrice((Integer) ads.get(adItem.getId()).getMediaExtraInfo().get("price")),"102",null);
        }
        ads.remove(adItem.getId());
    }
    @Override
    public void showVideo(AdItem adParam, AdContainer adContainer) {
        TTFullScreenVideoAd ttFullScreenVideoAd = ads.get(adParam.getId());
        if(ttFullScreenVideoAd != null){
            if(adContainer == null || adContainer.getActivity() == null){
                LogUtil.i(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  adContainer is null or activity is null");
                return;
            }

        }else{
            LogUtil.i(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  openPlaqueVideo : TTFullScreenVideoAd == null  请先加载广告");
            return;
        }
        // The win is sent only for an ad that is about to be shown.
        if(adParam.isBidding() && ttFullScreenVideoAd != null){
            ttFullScreenVideoAd.win((double) PriceConverter.toWinPrice((Integer) ttFullScreenVideoAd.getMediaExtraInfo().get("price")));
        }
        // The listener is bound to this adParam; onAdClose removes the entry before onFinished, so
        // a shown ad cannot be shown a second time.
        ttFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                adParam.onShown();//上报展示广告
                Inspent.tjShowEvent(adParam);
            }

            @Override
            public void onAdVideoBarClick() {
                Toast.makeText(AdManager.getInstance().getApplication(), "开始下载...", Toast.LENGTH_SHORT).show();
                adParam.onClicked();//上报点击广告
            }

            @Override
            public void onAdClose() {
                LogUtil.e(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onAdClose");
                adParam.onClosed();//上报关闭广告
                ads.remove(adParam.getId());
                adParam.finish();
            }

            @Override
            public void onVideoComplete() {
                LogUtil.e(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onVideoComplete");

            }

            @Override
            public void onSkippedVideo() {
                LogUtil.e(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  onSkippedVideo");

            }
        });
        ttFullScreenVideoAd.showFullScreenVideoAd(adContainer.getActivity());
    }

    @Override
    public void removeAd(AdItem adParam) {
        ads.remove(adParam.getId());
    }

    @Override
    public void loadVideo(final AdItem adParam) {
        initSize(AdManager.getInstance().getActivity());
        LogUtil.d(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  NativeInterstitial    adParam.getId:" + adParam.getId());
        AdSlot.Builder adSlot = new AdSlot.Builder()
                .setCodeId(adParam.getPlacementId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(imageWidth, imageHeight)
                .setExpressViewAcceptedSize(500, 500)//期望模板广告view的size
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra")//附加参数
                .setAdLoadType(TTAdLoadType.PRELOAD)//标注此次的广告请求用途为预加载
                .setOrientation(2);
        // json格式：{"drop_flag":1,  "drop_count":3}
        String strategyExtra = adParam.getValue("strategy_extra");
        if (!TextUtils.isEmpty(strategyExtra)) {
            try{
                JSONObject json = new JSONObject(strategyExtra);
                int drop_flag = json.getInt("drop_flag");// 0-不丢弃、1-丢弃
                int drop_count = 0;// 丢弃次数
                // drop_count is optional; when missing it stays 0, which attaches the prime rit on
                // every load.
                try {
                    drop_count = json.getInt("drop_count");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if(drop_flag == 1){
                    if(primeRit == null){
                        primeRit = adParam.getPlacementId();
                    }
                    // Example with drop_count 3 and bidding items: the first two loads only raise
                    // dropCounter to 1 and 2, and the third reaches 3, attaches primeRit and
                    // sessionId, and resets the counter. Non-bidding items and drop_count 0
                    // short-circuit before the increment and always attach them.
                    if(drop_count == 0 || !adParam.isBidding() || ++dropCounter >= drop_count){
                        if(adParam.isBidding())
                            LogUtil.d(HeadlineAdapter.TAG,adParam.getName()+"-bid---------------"+drop_count);
                        adSlot.setPrimeRit(primeRit);
                        // sessionId must parse as an integer; Integer.valueOf throws
                        // NumberFormatException, which the JSONException handler below does not
                        // catch.
                        adSlot.setAdloadSeq(Integer.valueOf(adParam.getValue("sessionId")));
                        LogUtil.d(HeadlineAdapter.TAG, "rit = " + primeRit + "---sessionId = " + adParam.getValue("sessionId"));
                        dropCounter = 0;
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // The request uses the application context, so loading does not depend on a live activity.
        TTAdSdk.getAdManager().createAdNative(AdManager.getInstance().getApplication()).loadFullScreenVideoAd(adSlot.build(), new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int errorCode, String message) {
                LogUtil.e(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  errorCode" + errorCode + "loadVideo : onError" + message);
                adParam.onLoadFailed(String.valueOf(errorCode),message);
            }

            @Override
            public void onFullScreenVideoAdLoad(final TTFullScreenVideoAd ad) {
                // The request_id from the media extra info is copied onto the item when present
                // and non-empty.
                if(ad != null){
                    Map<String, Object> map = ad.getMediaExtraInfo();
                    if(map != null && !TextUtils.isEmpty((String) map.get("request_id"))){
                        adParam.setValue("request_id",(String)map.get("request_id"));
                    }
                }
                adParam.onDataLoaded();
                if (adParam.isBidding()) {
                    // Bidding items report the price returned by the ad, while others report their
                    // configured price.
                    Inspent.tjEvent(adParam, (ad.getMediaExtraInfo() != null ? ad.getMediaExtraInfo().get("price") : null) + "");
                } else {
                    Inspent.tjEvent(adParam, adParam.getEcpm() + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(final TTFullScreenVideoAd ttFullScreenVideoAd) {
                LogUtil.e(HeadlineAdapter.TAG, "HeadlinePlaqueVideo  loadInterstitial : onFullScreenVideoCached " + (ttFullScreenVideoAd != null && ttFullScreenVideoAd.getMediaExtraInfo() != null ? ttFullScreenVideoAd.getMediaExtraInfo().get("price") : null));
                // Stored here rather than in onFullScreenVideoAdLoad, so showVideo only ever finds
                // ads whose video is ready.
                ads.put(adParam.getId(),ttFullScreenVideoAd);
                //bid
                if (adParam.isBidding()) {
                    if (ttFullScreenVideoAd == null) {
                        adParam.onLoadFailed("","ttSplashAd==null");
                        return;
                    }
                    // Winning the bid completes the load; losing it sends a loss notice at the
                    // converted price and drops the cached ad.
                    adParam.setBidListener(new AdItem.BidListener() {
                        @Override
                        public void onWin() {
                            LogUtil.i(HeadlineAdapter.TAG, "HeadlinePlaqueVideo bid onWin");
                            adParam.onLoadSuccess();
                        }

                        @Override
                        public void onFail() {
                            LogUtil.i(HeadlineAdapter.TAG, "HeadlinePlaqueVideo bid onFail");
                            if(ads.get(adParam.getId()) != null){
                                ads.get(adParam.getId()).loss((double) PriceConverter.toLossPrice((Integer) ads.get(adParam.getId()).getMediaExtraInfo().get("price")),"102",null);
                            }
                            ads.remove(adParam.getId());
                        }
                    });
                    // A bidding ad without a price in its extra info cannot be ranked, so the load
                    // is reported as failed.
                    if (ttFullScreenVideoAd.getMediaExtraInfo() != null && ttFullScreenVideoAd.getMediaExtraInfo().get("price") != null) {
                        adParam.setBidPrice((Integer) ttFullScreenVideoAd.getMediaExtraInfo().get("price"));
                    } else {
                      ads.remove(adParam.getId());
                      adParam.onLoadFailed("","检查bidding源是否没有申请成功");
                    }
                } else {
                    adParam.onLoadSuccess();
                }
            }
        });
    }
}
