/*
 * Routes ad requests for one network to its agent objects by the AdItem's type string. loadAD,
 * openAD, closeAD and clearTimeOutAd each switch on that type and call the matching agent method.
 * loadAD first checks whether initialization is still pending or a load delay is set, and if so
 * posts itself or the dispatch through ThreadUtils with a delay. The lifecycle and application
 * hooks are empty defaults. openSplash gives the splash agent this adapter's init agent before
 * opening.
 */
package com.brilavan.ad.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import sdk.internal.ad.agent.BannerAgent;
import sdk.internal.ad.agent.InitAgent;
import sdk.internal.ad.agent.InterstitialAgent;
import sdk.internal.ad.agent.MsgAgent;
import sdk.internal.ad.agent.RewardVideoAgent;
import sdk.internal.ad.agent.SplashAgent;

import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ThreadUtils;
import com.brilavan.ad.nat.NativeAdWrapper;

/**
 * Base for one ad network. Each subclass fills in the agents it supports, and any agent left null
 * makes that ad type a silent no-op. Types not listed in a switch call adItem.onLoadFailed instead.
 */
public abstract class BaseAdapter {
    public BannerAgent baseBannerAgent = null;
    public MsgAgent baseMsgAgent = null;
    public RewardVideoAgent baseRewardVideoAgent = null;
    public SplashAgent baseSplashAgent = null;
    public InterstitialAgent baseIntersitialAgent = null;
    /**
     * While this is non-null and not finished, loadAD keeps reposting itself and loadAdSource
     * forwards sources to it.
     */
    public InitAgent baseInitAgent = null;
    /**
     * Load delay in seconds, multiplied by 1000 in loadAD. Zero means dispatch at once after init.
     */
    private int delayLoadAdTime = 0;
    /**
     * Set during field initialization, which runs before a subclass constructor body. A getLogTag
     * override that reads subclass fields therefore sees their default values here.
     */
    public String TAG = getLogTag();

    public abstract String getName();

    public abstract void checkAD(final AdItem adItem);

    public boolean init(Activity activity) {
        return true;
    }

    // 每一个adapter都可以实现多个Agent，所以在此进行统一的Agent分发
    public void loadAD(final AdItem adItem) {
        LogUtil.debug(TAG, "loadAD type " + adItem.getType());
        String type = adItem.getType();
        // The init check takes priority. For example, while init is unfinished, loadAD reposts
        // itself every 2000 ms. Once finished becomes true and delayLoadAdTime is 3, the next call
        // posts dispatchToAgent after 3000 ms.
        if((baseInitAgent != null && !baseInitAgent.finished) || delayLoadAdTime != 0){//是否是延迟加载
            LogUtil.debug(TAG, adItem.getDescription()+ " sdk init not finish or init fail " + adItem.getType());
            Runnable runnable = null;
            // The 2 second default is used only for the init-wait retry; the delay branch
            // overwrites it.
            long delay = 2 * 1000;
            if (baseInitAgent != null && !baseInitAgent.finished) {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        loadAD(adItem);
                    }
                };
            } else {
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Uses the type read before posting, not a fresh read from adItem.
                        dispatchToAgent(type, adItem);
                    }
                };
                // The delayed run dispatches at once, so each load waits delayLoadAdTime once and
                // the setting stays as set for the next load.
                delay = delayLoadAdTime * 1000;
            }
            ThreadUtils.postDelayed(runnable, delay);
            return;
        }
        dispatchToAgent(type, adItem);
    }

    /**
     * Empty default; calling it does nothing unless overridden.
     */
    public void loadAndShowAD(final AdItem adItem) {

    }

    public void closeAD(final AdItem adItem) {
        LogUtil.debug(TAG, "loadAD type " + adItem.getType());
        // Only five types have close paths here. msg, icon, draw and the other native types fall
        // to default and report onLoadFailed even though this is a close. Splash close takes no
        // item.
        switch (adItem.getType()) {
            case "banner": {
                if (baseBannerAgent != null) {
                    baseBannerAgent.close(adItem);
                }
            }
            break;
            case "plaque": {
                if (baseIntersitialAgent != null) {
                    baseIntersitialAgent.closePlaque(adItem);
                }
            }
            break;
            case "plaqueVideo": {
                if (baseIntersitialAgent != null) {
                    baseIntersitialAgent.closePlaqueVideo(adItem);
                }
            }
            break;

            case "video": {
                if (baseRewardVideoAgent != null) {
                    baseRewardVideoAgent.close(adItem);
                }
            }
            break;

            case "splash": {
                if (baseSplashAgent != null) {
                    baseSplashAgent.close();
                }
            }
            break;
            default: {
                adItem.onLoadFailed("", "Didn't find this type");
            }
            break;
        }
    }

    //  用AD类型来细分到各个Agent，主要让agent.load(AdItem adItem)来实现相应的传递.
    private void dispatchToAgent(String type, AdItem adItem){
        // A type with a null agent does nothing and reports nothing; only an unknown type reaches
        // onLoadFailed.
        switch (type) {
            case "banner": {
                if (baseBannerAgent != null) {
                    baseBannerAgent.load(adItem);
                }
            }
            break;
            case "plaque": {
                if (baseIntersitialAgent != null) {
                    baseIntersitialAgent.loadPlaque(adItem);
                }
            }
            break;
            case "plaqueVideo": {
                if (baseIntersitialAgent != null) {
                    baseIntersitialAgent.loadPlaqueVideo(adItem);
                }
            }
            break;
            case "video": {
                if (baseRewardVideoAgent != null) {
                    baseRewardVideoAgent.loadVideo(adItem);
                }
            }
            break;

            case "splash": {
                if (baseSplashAgent != null) {
                    baseSplashAgent.load(adItem);
                }
            }
            break;

            case "msg": {
                if (baseMsgAgent != null) {
                    baseMsgAgent.loadMsg(adItem);
                }
            }
            break;
            // icon and miniVideo both go to loadIcon. All the native kinds below go to
            // baseMsgAgent.
            case "icon":
            case "miniVideo": {
                if (baseMsgAgent != null) {
                    baseMsgAgent.loadIcon(adItem);
                }
            }
            break;
            case "natSplash": {
                if (baseMsgAgent != null) {
                    baseMsgAgent.loadNatSplash(adItem);
                }
            }
            break;
            case "draw": {
                if (baseMsgAgent != null) {
                    baseMsgAgent.loadDraw(adItem);
                }

            }
            break;
            case "yuans": {
                if (baseMsgAgent != null) {
                    baseMsgAgent.loadYuans(adItem);
                }
            }
            break;
            default: {
                adItem.onLoadFailed("", "Didn't find this type");
            }
            break;
        }
    }

    public void loadAdSource(final AdSource adSource) {
        // Forwards only while init is pending; once init is finished, or with no init agent, the
        // source is ignored.
        if (baseInitAgent != null && !baseInitAgent.finished) {
            // The anonymous Callback overrides nothing, so whatever InitAgent reports goes to
            // Callback's own implementations.
            baseInitAgent.loadSource(adSource, new InitAgent.Callback() {
            });
        }

    }

    public void openAD(final AdItem adItem, AdContainer adContainer) {
        LogUtil.debug(TAG, "loadAD type " + adItem.getType());
        // adContainer is used only by banner and splash. natSplash is accepted and does nothing,
        // while msg, icon and other native types fall to default and report a failure.
        switch (adItem.getType()) {
            case "banner": {
                if (baseBannerAgent != null) {
                    baseBannerAgent.show(adItem, adContainer);
                }
            }
            break;

            case "plaque": {
                if (baseIntersitialAgent != null) {
                    baseIntersitialAgent.showPlaque(adItem);
                }
            }
            break;
            case "plaqueVideo": {
                if (baseIntersitialAgent != null) {
                    baseIntersitialAgent.showPlaqueVideo(adItem);
                }
            }
            break;

            case "video": {
                if (baseRewardVideoAgent != null) {
                    baseRewardVideoAgent.show(adItem);
                }
            }
            break;

            case "splash": {
                if (baseSplashAgent != null) {
                    baseSplashAgent.show(adItem, adContainer);
                }
            }
            break;

            case "natSplash":
            break;

            default: {
                adItem.onLoadFailed("", "Didn't find this type");
            }
            break;
        }
    }

    /**
     * Sets initAgent before open so the splash agent holds this adapter's init agent. A null
     * baseSplashAgent only logs a warning.
     */
    public void openSplash(final String container, String posId, String appid, String token){
        if (baseSplashAgent != null) {
            baseSplashAgent.initAgent = baseInitAgent;
            baseSplashAgent.open(container, posId, appid, token);
        }else{
            LogUtil.warn(TAG,"\u51b7\u542f\u52a8\u5f00\u5c4f\u6253\u5f00\u5931\u8d25\uff0cbaseSplash is null");
        }
    }

    public NativeAdWrapper getNativeAd(AdItem adItem) {
        // Returns null by default.
        return null;
    }

    public String getLogTag() {
        // Read once, to initialize TAG.
        return BaseAdapter.class.getSimpleName();
    }

    public void applicationOnCreate(Application application) {

    }

    public void applicationAttachBaseContext(Application context, Context base) {

    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public boolean onBackPressed() {
        return false;
    }

    public int getDelayLoadAdTime() {
        return delayLoadAdTime;
    }

    public void setDelayLoadAdTime(int delayLoadAdTime) {
        // Takes seconds. Later loadAD calls each wait this long once; posts already queued keep
        // the delay they were given.
        this.delayLoadAdTime = delayLoadAdTime;
    }

    //清除timeout的AdItem
    public void clearTimeOutAd(AdItem adItem){
        LogUtil.debug(TAG, "clear type " + adItem.getType());
        // Timeouts are cleared by item id. Unlike dispatchToAgent, natSplash falls to default
        // here, while natBanner, natVideo and natPlaque go to baseMsgAgent even though loadAD has
        // no case for them.
        switch (adItem.getType()) {
            case "banner": {
                if (baseBannerAgent != null) {
                    baseBannerAgent.clearTimeout(adItem.getId());
                }
            }
            break;

            case "plaque":
            case "plaqueVideo": {
                if (baseIntersitialAgent != null) {
                    baseIntersitialAgent.clearTimeout(adItem.getId());
                }
            }
            break;
            case "video": {
                if (baseRewardVideoAgent != null) {
                    baseRewardVideoAgent.clearTimeout(adItem.getId());
                }
            }
            break;

            case "splash": {
                if (baseSplashAgent != null) {
                    baseSplashAgent.clearTimeout(adItem.getId());
                }
            }
            break;
            case "msg":
            case "natBanner":
            case "natVideo":
            case "natPlaque":
            case "draw":
            case "miniVideo":
            case "icon":
            case "yuans": {
                if (baseMsgAgent != null) {
                    baseMsgAgent.clearTimeout(adItem.getId());
                }
            }
            break;
            default: {
                adItem.onLoadFailed("", "Didn't find this type");
            }
            break;
        }
    }

}
