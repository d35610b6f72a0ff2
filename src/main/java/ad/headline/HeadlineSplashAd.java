/*
 * Shows a full-screen splash ad in an overlay layout above the current activity and removes it
 * when the ad closes or fails. openSplash resets state, finds or inflates the overlay and attaches
 * it to the "splash" container. It then initializes the SDK with the app id and calls loadSplash,
 * which requests the ad with a 5000 timeout. On render, the ad view replaces the container's
 * children and its callbacks report show, click and close events. Load failure, render failure and
 * close all end in closeSplash, which detaches the overlay on the UI thread. The singleton's adId,
 * shown, splashLayout and splashContainer carry state from openSplash into those callbacks.
 */
package ad.headline;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.norneVio.adapter.HeadlineAdapter;
import com.brilavan.ad.common.AdItem;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ThreadUtils;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.screen.DensityUtil;
import sdk.kit.core.base.ads.AdViewFactory;

/**
 * 开屏接口
 */
public class HeadlineSplashAd {
    /**
     * The constructor also assigns this, so the most recently constructed object is the one
     * getInstance returns.
     */
    private static HeadlineSplashAd instance;
    private AdItem callback = null;
    /**
     * closeSplash sets this to false.
     */
    public boolean active;

    public HeadlineSplashAd() {
        instance = this;
    }

    public static HeadlineSplashAd getInstance() {
        if (instance == null) {
            instance = new HeadlineSplashAd();
        }
        return instance;
    }

    private RelativeLayout splashLayout = null;
    private String adId = "";
    /**
     * Set true in onSplashAdShow, and reset to false both in openSplash and at the end of
     * closeSplash.
     */
    private boolean shown = false;
    /**
     * Assigned in openSplash; the render callback writes the ad view into it.
     */
    private FrameLayout splashContainer;

    private void loadSplash(String id, Activity activity) {
        float expressViewWidth = ScreenUtil.getScreenWidthDp(AdManager.getInstance().getApplication());
        int mScreenWidthPx = ScreenUtil.getScreenWidthPx(AdManager.getInstance().getApplication());
        int mScreenHeightPx = ScreenUtil.getScreenHeightPx(AdManager.getInstance().getApplication());
        // Height is turned from pixels into dp, while width is taken in dp directly; both heights
        // get 100 added below, in dp for the express size and in pixels for the image size.
        float expressViewHeight = DensityUtil.pxToDp(AdManager.getInstance().getApplication(), mScreenHeightPx);
        //设置开屏广告参数
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight + 100)
                .setImageAcceptedSize(mScreenWidthPx, mScreenHeightPx + 100)//配合expressViewAcceptedSize
                .setAdLoadType(TTAdLoadType.LOAD)//用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载
                .setSupportDeepLink(true)
                .build();
        LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash 开始请求开屏广告");
        // Built on the activity passed in; the trailing 5000 is the load timeout given to the SDK.
        TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash 开屏广告请求成功" + ad.getInteractionType());
                // The static event report is sent only when no callback item is set.
                if (callback == null) {
                    AdItem.reportEvent("headline", AdItem.AdEvent.LOADSUCC, adId);
                }
                // A null splashLayout means closeSplash already ran, so the ad view is not
                // attached and nothing else happens.
                if (ad == null || splashLayout == null)  {
                    LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash addSplashAD:" + (ad == null) + (splashLayout == null));
                    return;
                }
                View splashView = ad.getSplashView();
                // Clears the placeholder view added in openSplash, so the ad view is the
                // container's only child.
                splashContainer.removeAllViews();
                splashContainer.addView(splashView);
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash onAdShow");
                        // closeSplash reads this flag to decide whether openSuccess is sent.
                        shown = true;
                        AdItem.reportEvent("headline", AdItem.AdEvent.SHOW, adId);
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash onAdTimeOver");
                        // Every close type tears the overlay down; closeType is not checked.
                        closeSplash();
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash onAdClicked");
                        AdItem.reportEvent("headline", AdItem.AdEvent.CLICKED, adId);
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError csjAdError) {
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash message=" + csjAdError.getMsg() + ",code=" + csjAdError.getCode());
                if (callback == null) {
                    AdItem.reportEvent("headline", AdItem.AdEvent.LOADFAIL, adId);
                }
                // Render failure also closes, so the overlay does not stay on screen without an
                // ad.
                closeSplash();
            }

            @Override
            public void onSplashLoadSuccess() {
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineCoolSplash onSplashLoadSuccess");
            }

            @Override
            public void onSplashLoadFail(CSJAdError csjAdError) {
                LogUtil.d(HeadlineAdapter.TAG, "HeadlineCoolSplash 开屏广告请求失败"+csjAdError.getCode()+"-csjAdError.getMsg():"+csjAdError.getMsg());

                if (callback == null) {
                    AdItem.reportEvent("headline", AdItem.AdEvent.LOADFAIL, adId);
                }
                closeSplash();
            }
        }, 5000);
    }

    public void openSplash(String id, String appId, String sdkKey) {
        LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash openSplash - id = " + id + " appId = " + appId + "  appKey = " + sdkKey);
        // Kept for the event reports made in the SDK callbacks.
        adId = id;
        shown = false;
        // An overlay already present in the current activity is reused; otherwise one is inflated
        // and added full-size to the "splash" container.
        splashLayout = AdManager.getInstance().getCurrentActivity().findViewById(R.id.headline_splash_layout);
        if (splashLayout == null) {
            splashLayout = (RelativeLayout) View.inflate(AdManager.getInstance().getCurrentActivity(), R.layout.activity_splash_headline, null);
            AdManager.getInstance().getContainerLayout("splash").addView(splashLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        splashContainer = splashLayout.findViewById(R.id.splash_container);
        // A placeholder view is shown only when the factory returns one; it is removed when the ad
        // renders.
        View custom = AdViewFactory.getInstance().createView(AdManager.getInstance().getCurrentActivity(), false);
        if (custom != null) {
            splashContainer.addView(custom);
        }
        splashContainer.setVisibility(View.VISIBLE);
        // 拦截点击，不向下层传递
        splashContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        splashLayout.setVisibility(View.VISIBLE);
        // The SDK is initialized before the request in loadSplash is sent.
        HeadlineSdkInit.getInstance().init(appId);
        LogUtil.d(HeadlineAdapter.TAG, "HeadlineSplash HeadLineSplashActivity00000000000");
        loadSplash(id, AdManager.getInstance().getCurrentActivity());
    }


    public void closeSplash() {
        // View removal is posted to the UI thread because Android views must be changed there,
        // while SDK callbacks may call this from elsewhere.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (null != splashLayout) {
                    ViewParent viewParent = splashLayout.getParent();
                    if (viewParent != null) {
                        ((ViewGroup) viewParent).removeView(splashLayout);
                    }
                    // Clearing the reference makes a repeated closeSplash skip removal and makes a
                    // late render callback skip attaching its view.
                    splashLayout = null;
                }
                active = false;
                if (null != callback) {
                    // openSuccess is sent only after onSplashAdShow fired. onClosed follows
                    // in both cases.
                    if (shown) {
                        callback.openSuccess();
                    }
                    callback.onClosed();
                }
                // Reset after the callback calls so the next openSplash starts without a stale
                // show.
                shown = false;
            }
        });
    }

}
