/*
 * Loads and shows Baidu splash ads for ad items through one shared SplashInteractionListener.
 * Loaded ads are cached by item id; the listener routes load events to loadingParam and display
 * events to showingParam, so callbacks go to whichever items those fields hold when they fire.
 * show moves the cached ad into splashAd and displays it in the container's parent view, and a
 * dismissal or landing page close reports the item opened and calls release, which destroys that
 * ad and clears the view on the UI thread.
 */
package com.ad.baidu;

import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.baidu.mobads.sdk.internal.Inspent;
import com.norneVio.adapter.BaiduAdapter;
import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdContainerImpl;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.view.ViewUtil;
import com.brilavan.core.common.utils.ThreadUtils;
import ad.internal.common.util.PriceConverter;

import java.lang.ref.SoftReference;

public class SplashAgent extends BaiduBaseAgent {
    private ViewGroup parentView;
    /**
     * Runs while parentView is still null, so this starts as null; show is what first sets a
     * container.
     */
    private ViewGroup adContainer = new SoftReference<>(parentView).get();
    private SparseArray<SplashAd> ads = new SparseArray();
    /**
     * Item from the latest load call; each load overwrites it without waiting for the earlier one
     * to finish.
     */
    private AdItem loadingParam = null;
    /**
     * Shared by every SplashAd this agent creates, so it cannot tell which ad raised a callback.
     */
    SplashInteractionListener listener = new SplashInteractionListener() {
        public void onADLoaded() {
            // The item is read at callback time: after load(A) then load(B), A's onADLoaded is
            // reported to B.
            if (SplashAgent.this.loadingParam != null) {
                Log.i(BaiduAdapter.TAG, "BaiduSplash onADLoaded");
                SplashAgent.this.loadingParam.onDataLoaded();
                if (SplashAgent.this.loadingParam.isBidding()) {
                    final SplashAd bean = SplashAgent.this.ads.get(SplashAgent.this.loadingParam.getId());
                    SplashAgent.this.loadingParam.setBidListener(new AdItem.BidListener() {
                        public void onWin() {
                            SplashAgent.this.loadingParam.onLoadSuccess();
                        }

                        public void onFail() {
                            SplashAgent.this.discardAd(SplashAgent.this.ads, SplashAgent.this.loadingParam);
                        }
                    });
                    // Bidding items bid with the SDK's ECPM level and succeed only on onWin; an
                    // empty level or missing ad fails the load.
                    if (bean == null || TextUtils.isEmpty(bean.getECPMLevel())) {
                        SplashAgent.this.loadingParam.onLoadFailed("", "ECPM\u7232\u7a7a,baidubid\u6e90\u914d\u7f6e\u9519\u8bef");
                        return;
                    }
                    Inspent.tjEvent(SplashAgent.this.loadingParam, Integer.parseInt(bean.getECPMLevel()) + "");
                    SplashAgent.this.loadingParam.setBidPrice(Integer.parseInt(bean.getECPMLevel()));
                    return;
                }
                Inspent.tjEvent(SplashAgent.this.loadingParam, SplashAgent.this.loadingParam.getEcpm() + "");
                SplashAgent.this.loadingParam.onLoadSuccess();
            }
        }

        public void onAdPresent() {
            Log.i(BaiduAdapter.TAG, "onAdPresent");
            SplashAgent.this.showingParam.onShown();
            Inspent.tjShowEvent(SplashAgent.this.showingParam);
        }

        public void onAdDismissed() {
            Log.i(BaiduAdapter.TAG, "onAdDismissed");
            if (SplashAgent.this.showingParam != null) {
                SplashAgent.this.showingParam.openSuccess();
                SplashAgent.this.showingParam.onClosed();
            }
            SplashAgent.this.release();
        }

        public void onAdFailed(String failReason) {
            Log.i(BaiduAdapter.TAG, "baidu加载失败:" + failReason);
            // Removes the latest loaded item's cache entry and reports code -20 with the SDK
            // reason.
            if (SplashAgent.this.loadingParam != null) {
                SplashAgent.this.ads.remove(SplashAgent.this.loadingParam.getId());
                SplashAgent.this.loadingParam.onLoadFailed("-20", "平台错误", "arg0", failReason);
            }
        }

        public void onLpClosed() {
            Log.i(BaiduAdapter.TAG, "lp页面关闭");
            if (SplashAgent.this.showingParam != null) {
                SplashAgent.this.showingParam.openSuccess();
                SplashAgent.this.showingParam.onClosed();
            }
            // The landing page close and a dismissal end the show the same way.
            SplashAgent.this.release();
        }

        public void onAdClick() {
            Log.i(BaiduAdapter.TAG, "onAdClick");
            if (SplashAgent.this.showingParam != null) {
                SplashAgent.this.showingParam.onClicked();
            }
        }

        public void onAdCacheSuccess() {
            Log.i(BaiduAdapter.TAG, "BaiduSplash onAdCacheSuccess");
        }

        public void onAdCacheFailed() {
            Log.i(BaiduAdapter.TAG, "BaiduSplash onAdCacheFailed");
        }
    };
    private SplashAd splashAd;
    private AdItem showingParam;

    /**
     * Posted to the UI thread; does nothing while adContainer is null, otherwise destroys the
     * current splashAd, nulls it and clears the container's views.
     */
    public void release() {
        ThreadUtils.runOnUiThread(new Runnable() {
            public void run() {
                if (SplashAgent.this.adContainer != null) {
                    if (SplashAgent.this.splashAd != null) {
                        SplashAgent.this.splashAd.destroy();
                        SplashAgent.this.splashAd = null;
                    }
                    ViewUtil.clearViews(SplashAgent.this.adContainer);
                }
            }
        });
    }

    public void cancel(AdItem adParam) {
        discardAd(this.ads, adParam);
    }

    public void show(AdItem adParam, AdContainer container) {
        this.showingParam = adParam;
        // Set before the checks below, so a failed show still replaces the old container, with
        // null when container is null. The cast requires an AdContainerImpl.
        this.adContainer = container != null ? ((AdContainerImpl) container).getParent() : null;
        if (container == null || container.getActivity() == null) {
            Log.i(BaiduAdapter.TAG, "Splash open failed,adContainer is null");
            adParam.onShowFailed("", "adContainer is null");
            return;
        }
        // The entry leaves ads here whether or not it exists; splashAd keeps the ad until release
        // destroys it.
        this.splashAd = this.ads.get(adParam.getId());
        this.ads.remove(adParam.getId());
        if (this.splashAd != null) {
            if (adParam.isBidding() && !TextUtils.isEmpty(this.splashAd.getECPMLevel())) {
                this.splashAd.biddingSuccess("" + PriceConverter.toWinPrice(Integer.valueOf(this.splashAd.getECPMLevel())));
            }
            Log.i(BaiduAdapter.TAG, "Splash open");
            // Shown in the parent view taken from the container, not in the AdContainer itself.
            this.splashAd.show(this.adContainer);
            return;
        }
        Log.i(BaiduAdapter.TAG, "Splash open failed,Splash is null");
        adParam.onShowFailed("", "Splash is null");
    }

    public void load(AdItem adParam) {
        this.loadingParam = adParam;
        // Every request asks for 720 by 1280 and passes these fixed string extras to the SDK.
        RequestParameters.Builder adRequestParam = new RequestParameters.Builder().setHeight(1280).setWidth(720);
        adRequestParam.addExtra("timeout", "5200");
        adRequestParam.addExtra("fetchAd", "false");
        adRequestParam.addExtra("displayDownloadInfo", "true");
        adRequestParam.addExtra("use_dialog_frame", "false");
        Log.i(BaiduAdapter.TAG, adParam.getPlacementId() + "SDKManager.getInstance().getCurrentActivity()" + (AdManager.getInstance().getCurrentActivity() == null));
        SplashAd baiduSplash = new SplashAd(AdManager.getInstance().getCurrentActivity(), adParam.getPlacementId(), adRequestParam.build(), this.listener);
        // Cached before load() so onADLoaded can find the ad by loadingParam's id.
        this.ads.put(adParam.getId(), baiduSplash);
        baiduSplash.load();
    }
}
