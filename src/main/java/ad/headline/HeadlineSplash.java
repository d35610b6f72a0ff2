/*
 * Loads, caches and shows splash ads from the imported open ad SDK for the app's AdItem flow.
 * loadSplash builds an AdSlot, optionally adding a prime rit and load sequence taken from the
 * item's strategy_extra. On render success it caches the SDK ad in splashAds under the item id and
 * reports data, price and load result to the item. openBidSplash reports a win and passes the
 * cached ad to openSplash, which inflates a layout into the AdContainer and lets showSplash place
 * the SDK view and listen for show, click and close. removeSplashView later detaches the layout
 * and finishes the item, while reportLoss and the bid listener's onFail send losses and drop
 * cached ads. Each instance tracks one open splash at a time through currentAd, shown and
 * splashOpen.
 */
package ad.headline;

import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.norneVio.adapter.HeadlineAdapter;
import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.screen.DensityUtil;
import com.brilavan.core.common.utils.DeviceUtils;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ThreadUtils;

import org.json.JSONException;
import org.json.JSONObject;

import ad.internal.common.util.PriceConverter;

/**
 * Splash adapter for the headline SDK. Rendered ads wait in splashAds until they are opened,
 * lose a bid or fail for want of a price. Shown layouts wait in rootViews until they are removed.
 */
public class HeadlineSplash extends SplashBase {

    /**
     * The item whose splash was opened last; SDK callbacks report to it, and openSplash finishes
     * it before replacing it.
     */
    private com.brilavan.ad.common.AdItem currentAd = null;
    /**
     * The splash_container view inside splashLayout that receives the SDK's splash view; set by
     * openSplash before showSplash uses it.
     */
    private FrameLayout splashContainer;
    /**
     * Non-null while a layout from openSplash is held; showSplash does nothing without it.
     */
    private RelativeLayout splashLayout = null;  // 开屏视图
    /**
     * The instance getInstance created lazily, or the one built last, since the constructor
     * overwrites it.
     */
    private static HeadlineSplash instance;
    /**
     * Set by openSplash and cleared by the posted removal in removeSplashView.
     */
    public boolean splashOpen = false;
    /**
     * Sent with click and show events that arrive while currentAd is null.
     */
    private String placement = "";

    /**
     * Placement id of the first item seen with drop_flag 1; reused as the prime rit for every
     * later bidding setup in this instance.
     */
    private String primeRit;
    /**
     * Counts bidding loads skipped since the prime rit was last set; compared with drop_count in
     * loadSplash.
     */
    private int skipCount;
    /**
     * Set by the SDK show callback and cleared once the SDK's close is reported; removeSplashView
     * reports onClosed only while this is true.
     */
    private boolean shown = false;
    private boolean closedNormally = true;
    /**
     * Layouts added to containers, keyed by AdItem id, so removeSplashView can find and detach the
     * right one.
     */
    private SparseArray<ViewGroup> rootViews = new SparseArray<>();
    /**
     * Filled on render success under the AdItem id and read back by openBidSplash, reportLoss and
     * the bid listener.
     */
    private SparseArray<CSJSplashAd> splashAds = new SparseArray<>();
    public static HeadlineSplash getInstance() {
        if (instance == null) {
            instance = new HeadlineSplash();
        }
        return instance;
    }

    /**
     * Registers itself as the shared instance, replacing any earlier one.
     */
    public HeadlineSplash() {
        new SparseArray<>();
        instance = this;
    }

    /**
     * Replaces whatever the container holds with the SDK's splash view and attaches the listener
     * that forwards click, show and close to currentAd. Needs openSplash to have set splashLayout
     * and splashContainer first; with a null ad or layout it only logs.
     */
    private void showSplash(CSJSplashAd splashAd) {
        //展示广告，并且将广告设置到开屏容器中
        if (splashAd == null || splashLayout == null) {
            LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash addSplashAD:" + (splashAd == null) + (splashLayout == null));
            return;
        }
        View view = splashAd.getSplashView();
        splashContainer.removeAllViews();
        splashContainer.addView(view);
        splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdClick(CSJSplashAd splashAd) {
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash onAdClicked");
                // Without a current item the click is reported as a bare headline event for
                // placement.
                if (currentAd != null) {
                    currentAd.onClicked();
                } else {
                    AdItem.reportEvent("headline", AdItem.AdEvent.CLICKED, placement);
                }
            }

            @Override
            public void onSplashAdClose(CSJSplashAd splashAd, int closeType) {
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash onAdSkip");
                // shown is cleared before removeSplashView because the posted removal reports
                // onClosed only while shown is true, so the close is reported once here and the
                // removal then only finishes the item.
                if (currentAd != null) {
                    currentAd.onClosed();
                    shown = false;
                    removeSplashView(currentAd);
                }
            }

            @Override
            public void onSplashAdShow(CSJSplashAd splashAd) {
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash onAdShow");
                // Set before reporting so a later removeSplashView knows a close must be reported.
                shown = true;
                if (currentAd != null) {
                    currentAd.onShown();
                    Inspent.tjShowEvent(currentAd);
                    // Six seconds after the show, the view is removed if it is still marked shown
                    // and closedNormally is false.
                    ThreadUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // 未正常关闭时移除开屏视图
                            if (shown && !closedNormally) {
                                LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash 闪屏未正常关闭");
                                removeSplashView(currentAd);
                            }
                        }
                    }, 6000);
                } else {
                    AdItem.reportEvent("headline", AdItem.AdEvent.SHOW, placement);
                }
            }
        });
    }

    /**
     * Replaces any splash still held: the old layout is detached and the old item finished before
     * the new item becomes currentAd. The new layout is added under the "splash" tag, registered
     * in rootViews under the item's id and then filled by showSplash; ad must be non-null because
     * its id is read.
     */
    void openSplash(AdContainer adContainer, final CSJSplashAd ttSplashAd, final com.brilavan.ad.common.AdItem ad) {
        // 打开开屏广告
        if(splashLayout != null){//如果原有广告在展示。原有广告上报关闭并且隐藏起来
            ViewGroup parent = (ViewGroup) splashLayout.getParent();
            if(parent != null) {
                parent.removeView(splashLayout);
            }
            splashLayout = null;
            if (currentAd != null){
                currentAd.finish();    // 关闭上报
            }
        }
        splashOpen = true;
        LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash openSplash - ad&param");
        currentAd = ad;
        // A fresh item has not been shown yet, so a removal before onSplashAdShow reports no
        // close.
        shown = false;
        splashLayout = (RelativeLayout) View.inflate(AdManager.getInstance().getApplication(), R.layout.activity_splash_headline, null);
        adContainer.addAdView(splashLayout, "splash");   // 插入到对应的activity中
        // Looked up before showSplash, which adds the SDK view into this container.
        splashContainer = splashLayout.findViewById(R.id.splash_container);
        splashLayout.setVisibility(View.VISIBLE);
        splashContainer.setVisibility(View.VISIBLE);
        rootViews.put(currentAd.getId(), splashLayout);
        showSplash(ttSplashAd);
    }

    /**
     * For a bidding item with a cached ad, converts the SDK's price from the extra info to a loss
     * price and reports it with reason code 102. The cache entry is dropped either way, so the ad
     * can no longer be opened. A price that is not an Integer fails the cast.
     */
    public void reportLoss(com.brilavan.ad.common.AdItem ad) {
        if (ad.isBidding()) {
            CSJSplashAd ttSplashAd = splashAds.get(ad.getId());
            if (ttSplashAd != null) {
                double price = PriceConverter.toLossPrice((Integer) ttSplashAd.getMediaExtraInfo().get("price"));
                // 通知竞败
                ttSplashAd.loss(price, "102", null);
            }
        }
        splashAds.remove(ad.getId());
    }

    /**
     * Fails the show at once when there is no container or activity. A bidding item's cached ad is
     * told it won, at the win price converted from its SDK price, before it is opened; the entry
     * is then removed so the same ad is not opened twice. With no cached ad, for example after a
     * loss, nothing is shown and no failure is reported.
     */
    public void openBidSplash(com.brilavan.ad.common.AdItem ad, AdContainer adContainer) {
        if (adContainer == null || adContainer.getActivity() == null) {
            LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash   Splash open failed,adContainer is null");
            ad.onShowFailed("", "adContainer is null");
            return;
        }
        CSJSplashAd ttSplashAd = splashAds.get(ad.getId());
        if (ad.isBidding()) {
            // 通知竞胜
            if (ttSplashAd != null) {
                double price = PriceConverter.toWinPrice((Integer) ttSplashAd.getMediaExtraInfo().get("price"));
                ttSplashAd.win(price);
            }
        }
        if (ttSplashAd != null) {
            HeadlineSplash.getInstance().openSplash(adContainer, ttSplashAd, ad);
            splashAds.remove(ad.getId());
        }
    }

    /**
     * Initialises the device helpers with the application; loadSplash calls it before each
     * request.
     */
    public void initSplashEnv(){
        DeviceUtils.init(AdManager.getInstance().getApplication());
    }

    /**
     * The view removal is only posted, so the ad.finish here runs before the layout is detached.
     */
    public void dismissSplash(com.brilavan.ad.common.AdItem ad) {
        HeadlineSplash.getInstance().removeSplashView(ad);
        ad.finish();
    }

    /**
     * Requests one splash for ad with a 5000 ms timeout; the listener caches the rendered ad and
     * reports to ad, and nothing is shown until openBidSplash.
     */
    public void loadSplash(final com.brilavan.ad.common.AdItem ad){
        TTAdNative mTTAdNative;
        // 获取广告实例
        initSplashEnv();
        int requestedOrientation = AdManager.getInstance().getApplication().getResources().getConfiguration().orientation;
        float expressViewWidth = ScreenUtil.getScreenWidthDp(AdManager.getInstance().getApplication());
        int imageAcceptedWidth = ScreenUtil.getScreenWidthPx(AdManager.getInstance().getApplication());
        int imageAcceptedHeight = ScreenUtil.getScreenHeightPx(AdManager.getInstance().getApplication());
        // Each accepted size is padded by 300: for a screen reporting 360 dp wide and 1080 by 2400
        // px, with the height converting to 800 dp, the express size becomes 660 by 1100 dp and
        // the image size 1380 by 2700 px.
        float expressViewHeight = DensityUtil.pxToDp(AdManager.getInstance().getApplication(), imageAcceptedHeight) + 300f;

        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(ad.getPlacementId())
                .setExpressViewAcceptedSize(expressViewWidth + 300f, expressViewHeight)
                .setImageAcceptedSize(imageAcceptedWidth + 300, imageAcceptedHeight + 300)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setSupportDeepLink(true);

        String extra = ad.getValue("strategy_extra");//竞价策略参数
        if (!TextUtils.isEmpty(extra)) {
            try {
                JSONObject json = new JSONObject(extra);
                // drop_flag is required: without it getInt throws, the outer catch skips all
                // bidding setup and the slot loads as a plain request, while a missing drop_count
                // just counts as 0.
                int dropFlag = json.getInt("drop_flag");
                int dropCount;
                try {
                    dropCount = json.getInt("drop_count");
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    dropCount = 0;
                }
                if (dropFlag == 1) {//竞价源
                    if (primeRit == null) {
                        primeRit = ad.getPlacementId();
                    }
                    // Short-circuit order matters: skipCount only grows for bidding items with a
                    // nonzero drop_count. With drop_count 3, the first two such loads raise it to
                    // 1 and 2 and go without a prime rit; the third reaches 3, sets it and resets
                    // the count.
                    if (dropCount == 0 || !ad.isBidding() || ++skipCount >= dropCount) {
                        if (ad.isBidding()) {
                            LogUtil.d(HeadlineAdapter.TAG, ad.getName() + "-bid---------------" + dropCount);
                        }
                        builder.setPrimeRit(primeRit);//启动竞价, primeRit是竞价码位
                        // sessionId must be a decimal integer string: Integer.valueOf throws
                        // NumberFormatException otherwise, which the JSONException catch does not
                        // stop.
                        builder.setAdloadSeq(Integer.valueOf(ad.getValue("sessionId")));//设置流量分组id，
                        LogUtil.d(HeadlineAdapter.TAG, "rit = "+primeRit+"---sessionId = "+ad.getValue("sessionId"));
                        skipCount = 0;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdSlot adSlot = builder.build();
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(AdManager.getInstance().getApplication());
        // 加载开屏广告并设置广告事件监听器
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash      errorCode" + csjAdError.getCode() +",errorMessage="+ csjAdError.getMsg());
                ad.onLoadFailed(String.valueOf(csjAdError.getCode()),csjAdError.getMsg());
            }

            // The item is reported only after rendering, in the two render callbacks.
            @Override
            public void onSplashLoadSuccess() {


            }

            // Every render failure is reported as a timeout, whatever the error.
            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                //超时
                ad.onLoadFailed("", "time out");
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ttSplashAd) {
                LogUtil.log(HeadlineAdapter.TAG, "HeadlineSplash      开屏广告请求成功" + ad.getId());
                if (ttSplashAd == null) {
                    LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash      ttSplashAd is null");
                    ad.onLoadFailed("ttSplashAd is null", "ttSplashAd is null");
                    return;
                }
                // Cached before any reporting so the bid listener and openBidSplash can find it by
                // id.
                splashAds.put(ad.getId(), ttSplashAd);
                if (ttSplashAd != null && ttSplashAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String)ttSplashAd.getMediaExtraInfo().get("request_id"))) {
                    ad.setValue("request_id",(String)ttSplashAd.getMediaExtraInfo().get("request_id"));
                }
                ad.onDataLoaded();
                // Bidding items log the SDK price, which becomes the text null when there is no
                // extra info; other items log their configured eCPM.
                Inspent.tjEvent(ad, ad.isBidding() ? ((ttSplashAd.getMediaExtraInfo() != null ? ttSplashAd.getMediaExtraInfo().get("price") : null) + "") : ad.getEcpm() + "");
                if (ad.isBidding()) {
                    // 增加竞价回调
                    if (ttSplashAd == null) {
                        ad.onLoadFailed("", "ttSplashAd==null");
                        return;
                    }
                    // The bid result arrives later: a win completes the load, and a loss reports
                    // the loss price and drops the cached ad, as reportLoss does.
                    ad.setBidListener(new com.brilavan.ad.common.AdItem.BidListener() {
                        @Override
                        public void onWin() {
                            ad.onLoadSuccess();
                            LogUtil.log(HeadlineAdapter.TAG, "HeadlineSplash      开屏广告bid加载成功" + ad.getId());
                        }

                        @Override
                        public void onFail() {
                            if (splashAds.get(ad.getId()) != null) {
                                double price = PriceConverter.toLossPrice((Integer) (splashAds.get(ad.getId()).getMediaExtraInfo().get("price")));
                                splashAds.get(ad.getId()).loss(price, "102", null);
                            }
                            splashAds.remove(ad.getId());
                        }
                    });
                    // A bidding ad without a price cannot take part, so it is dropped and the load
                    // fails, after onDataLoaded was already reported.
                    if (ttSplashAd.getMediaExtraInfo() != null && ttSplashAd.getMediaExtraInfo().get("price") != null){
                        ad.setBidPrice((Integer) (ttSplashAd.getMediaExtraInfo().get("price")));
                    }else {
                        splashAds.remove(ad.getId());
                        ad.onLoadFailed("", "检查bidding源是否没有申请成功");
                    }
                } else {
                    ad.onLoadSuccess();
                    LogUtil.log(HeadlineAdapter.TAG, "HeadlineSplash      开屏广告加载成功" + ad.getId());
                }
            }
        }, 5000);
    }

    /**
     * Posts the removal through ThreadUtils, so shown and rootViews are read when the runnable
     * runs, not at the call. It detaches the item's layout if one is registered, clears
     * splashOpen, reports onClosed only while shown is set, finishes the item and clears shown.
     */
    public void removeSplashView(com.brilavan.ad.common.AdItem ad) {
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup mRootView = rootViews.get(ad.getId());
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash mRootView为空" + (mRootView == null));
                if (mRootView != null) {
                    ViewGroup parent = (ViewGroup) mRootView.getParent();
                    if (parent != null) {
                        parent.removeView(mRootView);
                    }
                    rootViews.remove(ad.getId());
                }
                splashOpen = false;
                if (ad != null) {
                    if(shown){
                        ad.onClosed();
                    }
                    ad.finish();
                }
                shown = false;
            }
        });
    }
}
