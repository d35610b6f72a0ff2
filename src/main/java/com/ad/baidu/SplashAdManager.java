package com.ad.baidu;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.norneVio.adapter.BaiduAdapter;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.view.ViewUtil;
import com.brilavan.core.common.utils.ThreadUtils;
import sdk.kit.core.base.ads.AdViewFactory;

/**
 * 百度开屏
 */
public class SplashAdManager {
    /**
     * Shared reference. The constructor also writes it, so calling new directly replaces whatever
     * getInstance handed out before.
     */
    public static SplashAdManager instance;
    private RelativeLayout adContainer;
    private RelativeLayout splashRoot;
    private SplashAd splashAd;

    public SplashAdManager() {
        instance = this;
    }

    /**
     * Creates an instance only when none exists yet. Later calls return that same object until
     * something constructs another.
     */
    public static SplashAdManager getInstance() {
        if (instance == null) {
            instance = new SplashAdManager();
        }
        return instance;
    }

    /**
     * Initializes the Baidu SDK with appId on every call, then shows a splash ad for unitId. The
     * device argument is not read.
     */
    public void showSplash(final String unitId, String appId, String device) {
        // 1. 初始化sdk
        new BDAdConfig
                .Builder()
                .setAppsid(appId)
                .build(AdManager.getInstance().getApplication())
                .init();

        // 2. 创建开屏容器
        if (splashRoot == null) {
            // Inflated only the first time. Later calls reuse the same root.
            splashRoot = (RelativeLayout) View.inflate(AdManager.getInstance().getActivity(), R.layout.activity_splash_baidu1, null);
        }
        // Attached to the "splash" layout whenever it is off it: the first time and after
        // removeSplash.
        if (splashRoot.getParent() == null) {
            AdManager.getInstance().getContainerLayout("splash").addView(splashRoot, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }

        // The ad container is looked up again on every call, so the listener below always works on
        // the current container.
        adContainer = splashRoot.findViewById(R.id.splash_container);
        //添加容器内角标等
        // Cleared first, so the corner mark and ad view of an earlier call do not stay stacked.
        ViewUtil.clearViews(adContainer);
        adContainer.addView(AdViewFactory.getInstance().createView(AdManager.getInstance().getActivity(), false));
        // Both the container and its root are made visible before loading, because an earlier
        // removal may have left them hidden.
        adContainer.setVisibility(View.VISIBLE);
        splashRoot.setVisibility(View.VISIBLE);

        // 3. 构造广告请求参数
        RequestParameters reqParam = new RequestParameters.Builder()
                .setHeight(1280).setWidth(720)
                .addExtra("timeout", "4200")
                .addExtra("fetchAd", "false")
                .addExtra("displayDownloadInfo", "true")
                .addExtra("use_dialog_frame", "false").build();

        // 4. 创建开屏实例
        splashAd = new SplashAd(AdManager.getInstance().getActivity(), unitId, reqParam, new SplashInteractionListener() {
            @Override
            public void onADLoaded() {
                Log.i(BaiduAdapter.TAG, "onADLoaded");
                AdItem.reportEvent("baidu", AdItem.AdEvent.LOADSUCC, unitId);
            }

            @Override
            public void onAdPresent() {
                Log.i(BaiduAdapter.TAG, "onAdPresent");
                AdItem.reportEvent("baidu", AdItem.AdEvent.SHOW, unitId);
                // Shows the container again when the ad actually appears.
                adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailed(String reason) {
                Log.i(BaiduAdapter.TAG, "baidu加载失败:" + reason);
                AdItem.reportEvent("baidu", AdItem.AdEvent.LOADFAIL, unitId);
                // On failure the whole splash root is taken off screen, so the app layout
                // underneath is no longer covered.
                removeSplash();
            }

            @Override
            public void onAdDismissed() {
                Log.i(BaiduAdapter.TAG, "onAdDismissed");
                AdItem.reportEvent("baidu", AdItem.AdEvent.CLOSE, unitId);
                removeSplash();
            }

            @Override
            public void onAdClick() {
                Log.i(BaiduAdapter.TAG, "onAdClick");
                AdItem.reportEvent("baidu", AdItem.AdEvent.CLICKED, unitId);
            }

            @Override
            public void onAdCacheSuccess() {
            }

            @Override
            public void onAdCacheFailed() {
            }

            // When the landing page closes, SHOW and CLOSE are both recorded, in that order,
            // before the splash is removed.
            @Override
            public void onLpClosed() {
                Log.i(BaiduAdapter.TAG, "lp页面关闭");
                AdItem.reportEvent("baidu", AdItem.AdEvent.SHOW, unitId);
                AdItem.reportEvent("baidu", AdItem.AdEvent.CLOSE, unitId);
                removeSplash();
            }
        });

        // 5. 将开屏实例加载到容器
        splashAd.loadAndShow(adContainer);
    }

    /**
     * Removal is posted instead of done inline. The null checks run when the task runs, so calling
     * this before any showSplash does nothing. The SDK splash is destroyed; splashRoot keeps its
     * reference after removal.
     */
    public void removeSplash() {
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                if (splashAd != null) {
                    splashAd.destroy();
                    splashAd = null;
                }
                if (splashRoot != null) {
                    ViewUtil.removeFromParent(splashRoot);
                }
            }
        });
    }
}
