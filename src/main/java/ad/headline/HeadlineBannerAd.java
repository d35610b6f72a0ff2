/*
 * Fetches, holds and shows bottom banner ads through the ad SDK's express banner API, reporting
 * each step to an AdItem. There are two paths. For non-bidding items, openBannerIfReady reports
 * load success at once, and showBanner later calls loadBanner, which fetches and renders in one
 * go. For bidding items, openBannerIfReady calls openBanner to fetch early and hold the ad in
 * bidAds with its price. showBanner then reports a win and renders it, while the bid listener or
 * reportBidLoss reports a loss and destroys it. Render success attaches the view and records it in
 * bannerViews so that closeBanner can remove it.
 */
package ad.headline;

import android.app.Activity;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norneVio.adapter.HeadlineAdapter;
import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.view.ViewUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ad.internal.common.util.PriceConverter;
import sdk.kit.core.base.ads.AdViewFactory;

public class HeadlineBannerAd extends SplashBase {
    /**
     * Banner views that were attached after a render succeeded, keyed by AdItem id. closeBanner
     * reads and clears them.
     */
    private SparseArray<View> bannerViews = new SparseArray<>();
    /**
     * Bidding ads fetched by openBanner and waiting for a win or a loss, keyed by AdItem id. Only
     * ads that carry a price are put here. Entries are dropped on loss, on close or by
     * reportBidLoss, and showBanner reads them.
     */
    private SparseArray<TTNativeExpressAd> bidAds = new SparseArray<>();
    /**
     * Placement id of the first item seen with drop_flag 1. It is kept for this object's lifetime
     * and sent as the prime rit on later requests, even ones for other placements.
     */
    private String primeRit;
    /**
     * Number of consecutive bidding requests sent without prime rit and load sequence since the
     * last request that carried them. It is reset to 0 whenever they are sent.
     */
    private int dropCounter;

    /**
     * Divides by the current activity's density and adds 0.5 before truncating, which rounds to
     * the nearest dp. For example, 439 px at density 2.75 gives 159.64 + 0.5 = 160.14, which
     * becomes 160.
     */
    public static int pxToDp(float px) {
        float scale = AdManager.getInstance().getCurrentActivity().getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * Forwards the SDK callbacks for one express ad to adItem. Clicks, shows and render failures
     * are passed on, render success places the view, and a dislike selection closes the banner.
     * Both callers call this before ad.render(), so the render result arrives at these listeners.
     */
    private void bindAdListener(TTNativeExpressAd ad, final AdItem adItem, final AdContainer adContainer) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onAdClicked ---  type = " + type);
                adItem.onClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onAdShow ---  type = " + type);
                adItem.onShown();
                Inspent.tjShowEvent(adItem);

            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onRenderFail ---  code = " + code + "  msg = " + msg);
                adItem.onShowFailed(String.valueOf(code), msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      bindAdListener   onRenderSuccess ---  v = " + width + "  v1 = " + height);
                // The item may have been closed while rendering was in flight. In that case the
                // view is dropped, and nothing is attached or reported.
                if (adItem.getStatus() == AdItem.STATE_CLOSED) {
                    return;
                }

                Activity activity = AdManager.getInstance().getCurrentActivity();
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      getCurrentActivity = " + activity.toString() + " -- name:" + activity.getClass().getName());
                // If the foreground activity changed since the request, the view is not attached
                // and the show is reported as failed.
                if (AdManager.getInstance().isActivityChanged()) {
                    adItem.onShowFailed("", " current activity is changed");
                    LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      onRenderSuccess , current activity is changed ");
                    return;
                }

                // The banner is anchored bottom-centre. In landscape (orientation 0) it is wrapped
                // in a new FrameLayout with these params before going into the container. In
                // portrait it goes into the container directly without them. With no container, it
                // is added to the current activity's content using the same params.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
                view.setId(R.id.dn_id_banner);
                FrameLayout contentView = new FrameLayout(AdManager.getInstance().getCurrentActivity());
                if (adContainer != null) {
                    if (AdViewFactory.getInstance().getOrientation() == 0) {
                        contentView.addView(view, lp);
                        adContainer.addAdView(contentView, "banner");
                    } else {
                        adContainer.addAdView(view, "banner");
                    }
                } else {
                    AdManager.getInstance().getCurrentActivity().addContentView(view, lp);
                }
                // Success is reported only after the view is attached. The view is then recorded
                // so that closeBanner can detach it later.
                adItem.openSuccess();
                bannerViews.put(adItem.getId(), view);
            }
        });


        // Choosing a dislike option closes the banner through closeBanner, which removes the view,
        // releases any held bid ad and marks the item closed. Cancelling leaves the banner in
        // place.
        ad.setDislikeCallback(adContainer.getActivity(), new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onCancel() {
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      setDislikeCallback   onCancel --- ");
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                closeBanner(adItem);
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      setDislikeCallback   onSelected ---  value = " + value);
            }
        });

    }

    /**
     * Bidding prefetch. It builds the slot from the screen width, adds prime rit and load sequence
     * when strategy_extra asks for them, and on load holds the ad with its price as the item's bid
     * price. Load success is not reported here; it comes later through the bid listener's onWin.
     */
    private void openBanner(final AdItem adItem) {

        Activity activity = AdManager.getInstance().getCurrentActivity();
        LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      openBanner --- " + adItem.getPlacementId());
        int screenWidth;
        DisplayMetrics dm = AdManager.getInstance().getApplication().getResources().getDisplayMetrics();
        float density = AdManager.getInstance().getApplication().getResources().getDisplayMetrics().density;
        int orientation = AdViewFactory.getInstance().getOrientation();
        Point p = new Point();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getSize(p);
        LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress  screenSize.x" + p.x);
        // 0: landscape
        if (orientation == 0) {
            // Landscape requests 13/32 of the display width, using integer division. For example,
            // 1920 px gives 1920 * 13 / 32 = 780 px. Portrait requests the full width.
            screenWidth = p.x * 13 / 32;
            int padding = Math.round(((float) p.x / 6.4f) / 2f);
            LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      展示横屏banner");

        } else {
            LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      展示竖屏banner");
            screenWidth = p.x;
            int h = Math.round(((float) screenWidth / 6.4f));
        }
        LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      screenWidth1 = " + screenWidth);
        // The express view width goes to the slot in dp, while the height stays fixed at 55.
        screenWidth = pxToDp(screenWidth);
        LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      screenWidth2 = " + screenWidth);
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adItem.getPlacementId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(screenWidth, 55)
                .setImageAcceptedSize(640, 100)
                .setAdLoadType(TTAdLoadType.PRELOAD);

        // strategy_extra is optional JSON, and when it is empty the slot is left as built. Inside
        // it, drop_flag is required: if it is missing or not an integer, a JSONException skips all
        // prime-rit handling. drop_count is optional and stays 0 when it is absent.
        String strategyExtra = adItem.getValue("strategy_extra");
        if(!TextUtils.isEmpty(strategyExtra)){
            try {
                final JSONObject strategyExtraInfo = new JSONObject(strategyExtra);
                int dropFlag = 0;
                dropFlag = strategyExtraInfo.getInt("drop_flag");
                int dropCount = 0;
                try {
                    dropCount = strategyExtraInfo.getInt("drop_count");
                }catch (JSONException e){
                    e.printStackTrace();
                }
                if(dropFlag == 1){

                    if(primeRit == null){
                        primeRit = adItem.getPlacementId();
                    }
                    // With a nonzero drop_count, only every drop_count-th bidding request carries
                    // prime rit and sequence. For drop_count 3, the counter goes 0→1 and then 1→2
                    // on two plain requests. On the third, 2+1<3 fails, so the fields are set and
                    // the counter returns to 0.
                    if( dropCount!=0 && adItem.isBidding()){
                        if(dropCounter +1 < dropCount){
                            dropCounter++;
                        }else {
                            LogUtil.d(HeadlineAdapter.TAG,adItem.getName()+ "-bid---------------" + dropCount);
                            builder.setPrimeRit(primeRit);
                            // sessionId must hold a decimal integer string, because
                            // Integer.valueOf throws NumberFormatException for anything else.
                            builder.setAdloadSeq(Integer.valueOf(adItem.getValue("sessionId")));
                            LogUtil.d(HeadlineAdapter.TAG,"rit = " + primeRit + "---sessionId = " + adItem.getValue("sessionId"));
                            dropCounter = 0;
                        }
                    }else{
                        // Without braces, this if guards only the log line. A zero drop_count or a
                        // non-bidding item therefore sends prime rit and sequence on every
                        // request.
                        if(adItem.isBidding())
                            LogUtil.d(HeadlineAdapter.TAG,adItem.getName()+ "-bid---------------" + dropCount);
                        builder.setPrimeRit(primeRit);
                        builder.setAdloadSeq(Integer.valueOf(adItem.getValue("sessionId")));
                        LogUtil.d(HeadlineAdapter.TAG,"rit = " + primeRit + "---sessionId = " + adItem.getValue("sessionId"));
                        dropCounter = 0;

                    }

                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdSlot adSlot = builder.build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(AdManager.getInstance().getApplication());
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

                LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      loadBannerExpressAd --- onError  code = " + code + "   message = " + message);
                // A fetch failure is reported as a load failure here. The same SDK error in
                // loadBanner is reported as a show failure.
                adItem.onLoadFailed(String.valueOf(code), message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
               // onDataLoaded is reported before the list is checked, so it fires even when the
               // result then fails as empty.
               adItem.onDataLoaded();
                if (list == null || list.size() == 0 || list.get(0) == null) {

                    adItem.onLoadFailed("", "Data list is null");
                    return;
                }
               TTNativeExpressAd ad = list.get(0);
                // A bidding item reports the ad's own price from media extra info, which becomes
                // the text "null" when that info is absent. A non-bidding item reports its
                // configured eCPM.
                if(adItem.isBidding()){
                    Inspent.tjEvent(adItem, (ad.getMediaExtraInfo() != null ? ad.getMediaExtraInfo().get("price") : null) + "");
                }else{
                    Inspent.tjEvent(adItem, adItem.getEcpm() + "");
                }
                // request_id is copied onto the item only when it is present and non-empty.
                if (ad != null &&ad.getMediaExtraInfo() != null
                        && !TextUtils.isEmpty((String) (ad.getMediaExtraInfo().get("request_id")))) {

                    adItem.setValue("request_id",(String) (ad.getMediaExtraInfo().get("request_id")));
                }
                final TTNativeExpressAd ads = list.get(0);

                    // onWin turns the held load into a reported success. onFail reports the loss
                    // with the converted price and reason "102", then destroys and drops the held ad.
                    adItem.setBidListener(new AdItem.BidListener() {
                        @Override
                        public void onWin() {
                            LogUtil.log(HeadlineAdapter.TAG, "plaque bid onWin");
                            adItem.onLoadSuccess();
                        }

                        @Override
                        public void onFail() {
                            LogUtil.log(HeadlineAdapter.TAG, "plaque bid onFail");
                            //上报竞败
                            ads.loss((double) PriceConverter.toLossPrice((Integer) ads.getMediaExtraInfo().get("price")),"102", null);
                            ads.destroy();

                            bidAds.remove(adItem.getId());
                        }

                    });
                    // A bidding ad without a price fails the load and is never held. As a result,
                    // every ad in bidAds carries the Integer price that the win and loss calls
                    // cast and convert.
                    if (ads.getMediaExtraInfo() == null || ads.getMediaExtraInfo().get("price") == null) {// 竞价结果为空
                        adItem.onLoadFailed("", "检查bidding源是否没有申请成功");
                        return;
                    }
                    // The ad is held until showBanner renders it or a loss or close removes it. A
                    // second tjEvent then reports the item's eCPM after setBidPrice.
                    bidAds.put(adItem.getId(), ads);
                    adItem.setBidPrice((Integer) ads.getMediaExtraInfo().get("price"));
                    Inspent.tjEvent(adItem, "" + adItem.getEcpm());


            }
        });
    }

    /**
     * A loss is reported (and the ad destroyed) only for a bidding item whose ad is still held; the
     * entry is removed in every case.
     */
    public  void reportBidLoss(AdItem adItem){
        if(adItem.isBidding() && bidAds.get(adItem.getId()) != null) {
            bidAds.get(adItem.getId()).loss((double) PriceConverter.toLossPrice((Integer) bidAds.get(adItem.getId()).getMediaExtraInfo().get("price")),"102", null);
            bidAds.get(adItem.getId()).destroy();

        }
        bidAds.remove(adItem.getId());

    }

    /**
     * Non-bidding path that fetches and shows in one step. It builds the same slot as openBanner,
     * minus prime-rit handling and the PRELOAD load type. On load it binds listeners and renders
     * immediately, so the view is attached in onRenderSuccess. Every failure here, fetch errors
     * included, is reported as a show failure.
     */
    public void loadBanner(final AdItem adItem, final AdContainer adContainer) {

        Activity activity = AdManager.getInstance().getCurrentActivity();
        LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      openBanner --- " + adItem.getPlacementId());
        int screenWidth;
        DisplayMetrics dm = AdManager.getInstance().getApplication().getResources().getDisplayMetrics();
        float density = AdManager.getInstance().getApplication().getResources().getDisplayMetrics().density;
        int orientation = AdViewFactory.getInstance().getOrientation();
        Point p = new Point();
        Display display = activity.getWindowManager().getDefaultDisplay();
        display.getSize(p);
        LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress  screenSize.x" + p.x);
        // 0: landscape
        if (orientation == 0) {
            screenWidth = p.x * 13 / 32;
            int padding = Math.round(((float) p.x / 6.4f) / 2f);
            LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      展示横屏banner");

        } else {
            LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      展示竖屏banner");
            screenWidth = p.x;
            int h = Math.round(((float) screenWidth / 6.4f));
        }
        LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      screenWidth1 = " + screenWidth);
        screenWidth = pxToDp(screenWidth);
        LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      screenWidth2 = " + screenWidth);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adItem.getPlacementId())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(screenWidth, 55)
                .setImageAcceptedSize(640, 100)
                .build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(AdManager.getInstance().getApplication());
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {

                LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      loadBannerExpressAd --- onError  code = " + code + "   message = " + message);
                adItem.onShowFailed(String.valueOf(code), message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                adItem.onDataLoaded();
                if (list == null || list.size() == 0 || list.get(0) == null) {
                    adItem.onShowFailed("", "Data list is null");
                    return;
                }
                // The fetched ad is not stored in bidAds. Only bannerViews records it, and only
                // once it renders.
                TTNativeExpressAd ad = list.get(0);
                if (ad != null &&ad.getMediaExtraInfo() != null
                        && !TextUtils.isEmpty((String) (ad.getMediaExtraInfo().get("request_id")))) {
                    adItem.setValue("request_id",(String) (ad.getMediaExtraInfo().get("request_id")));
                }
                if(adItem.isBidding()){
                    Inspent.tjEvent(adItem, ad.getMediaExtraInfo().get("price") + "");
                }else{
                    Inspent.tjEvent(adItem, adItem.getEcpm() + "");
                }

                // A container with an activity is required. A null container short-circuits before
                // getActivity is called.
                if (adContainer != null&&adContainer.getActivity()!=null) {
                    LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      loadBannerExpressAd --- oonNativeExpressAdLoad ");
                    if (AdManager.getInstance().isActivityChanged()) {
                        adItem.onShowFailed("", " current activity is changed");
                        LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      onNativeExpressAdLoad , current activity is changed ");
                        return;
                    }
                    // A closed item is not rendered, and no failure is reported for it.
                    if (adItem.getStatus() != AdItem.STATE_CLOSED) {
                        bindAdListener(ad, adItem, adContainer);
                        ad.render();
                    }

                } else {
                    LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      Banner open failed,adContainer is null");
                    adItem.onShowFailed("", "adContainer is null");
                }
            }
        });
    }

    /**
     * Removes the shown view and destroys and forgets the held bid ad without reporting a loss,
     * then marks the item closed.
     */
    public void closeBanner(AdItem adItem) {
        ViewUtil.removeFromParent(bannerViews.get(adItem.getId()));
        bannerViews.remove(adItem.getId());
        if (bidAds.get(adItem.getId()) != null) {
            bidAds.get(adItem.getId()).destroy();
        }
        bidAds.remove(adItem.getId());
        // onClosed is reported last, after the view and any held ad have been released. It is
        // reported even when nothing was recorded for this id.
        adItem.onClosed();
        LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      loadBannerExpressAd --- closeBanner ");
    }

    /**
     * Non-bidding items go to loadBanner to be fetched and rendered. Bidding items use the ad that
     * openBanner held: a win is reported at the price converted by PriceConverter.toWinPrice, then
     * listeners are bound and the ad is rendered. The won ad stays in bidAds, so a later
     * closeBanner destroys it.
     */
    public void showBanner(AdItem adItem, final AdContainer adContainer) {
        if(!adItem.isBidding()){
            loadBanner(adItem, adContainer);
            return;
        }
        if (adContainer != null&&adContainer.getActivity()!=null) {
            LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      loadBannerExpressAd --- oonNativeExpressAdLoad ");
            if (AdManager.getInstance().isActivityChanged()) {
                adItem.onShowFailed("", " current activity is changed");
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      onNativeExpressAdLoad , current activity is changed ");
                return;
            }
            TTNativeExpressAd ad = bidAds.get(adItem.getId());
            if(ad != null && adItem.isBidding()) {
                    // The win is reported before the closed-status check, so it is sent even when
                    // the item is already closed and nothing renders.
                    ad.win((double) PriceConverter.toWinPrice((Integer) ad.getMediaExtraInfo().get("price")));
            }
            if (adItem.getStatus() != AdItem.STATE_CLOSED) {
                bindAdListener(ad, adItem, adContainer);
                ad.render();
            }
        } else {
            LogUtil.d(HeadlineAdapter.TAG, "HeadlineExpress      Banner open failed,adContainer is null");
            adItem.onShowFailed("", "adContainer is null");
        }

    }

    /**
     * Load step. Bidding items are fetched now and report load success only on a bid win.
     * Non-bidding items report load success at once and are fetched only when showBanner runs.
     */
    public void openBannerIfReady(AdItem adItem) {
        if (adItem.isBidding()) {
            openBanner(adItem);


        } else {
            adItem.onLoadSuccess();
        }

    }

}
