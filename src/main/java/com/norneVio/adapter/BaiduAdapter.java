/*
 * Connects the Baidu network to BaseAdapter by filling its agent fields in the constructor: init,
 * interstitial (plaque and plaqueVideo), reward video, splash and msg. Each load first records the
 * item under its id through keep. Each clearTimeout later finds the item by that id and cancels or
 * releases the ad on the same com.ad.baidu object that loaded it. Shows take the item directly,
 * and the plaque is laid over the current activity.
 */
package com.norneVio.adapter;

import android.util.SparseArray;

import com.ad.baidu.BaiduAdInitializer;
import com.ad.baidu.BaiduExpressAd;
import com.ad.baidu.BaiduFeedAd;
import com.ad.baidu.ExpressInterstitialAgent;
import com.ad.baidu.FullScreenVideoAgent;
import com.ad.baidu.SplashAdManager;
import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdContainerImpl;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.common.AdSource;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.ad.nat.NativeAdWrapper;

import sdk.internal.ad.agent.InitAgent;
import sdk.internal.ad.agent.InterstitialAgent;
import sdk.internal.ad.agent.MsgAgent;
import sdk.internal.ad.agent.RewardVideoAgent;
import sdk.internal.ad.agent.SplashAgent;

/**
 * The Baidu network: routes each ad type to the com.ad.baidu classes. Items are kept by id so that
 * a timeout cleared by id can give up the ad held for it.
 */
public class BaiduAdapter extends BaseAdapter {
    public static final String TAG = "BaiduAdapter";

    /**
     * Items kept by getId(), for clearTimeout. Entries are put on every load and never removed
     * here, so a later load with the same id replaces the earlier item.
     */
    private final SparseArray<AdItem> items = new SparseArray<>();
    private final BaiduExpressAd expressAd = new BaiduExpressAd();
    private final BaiduFeedAd feedAd = new BaiduFeedAd();
    private final ExpressInterstitialAgent interstitialAgent = new ExpressInterstitialAgent();
    private final FullScreenVideoAgent fullScreenVideoAgent = new FullScreenVideoAgent();
    private final com.ad.baidu.RewardVideoAgent rewardVideoAgent = new com.ad.baidu.RewardVideoAgent();
    private final com.ad.baidu.SplashAgent splashAgent = new com.ad.baidu.SplashAgent();

    public BaiduAdapter() {
        // Init is reported to AdManager as successful as soon as BaiduAdInitializer.init returns;
        // the callback is not used.
        baseInitAgent = new InitAgent() {
            @Override
            public void loadSource(AdSource adSource, Callback callback) {
                BaiduAdInitializer.init(adSource.getAppId());
                AdManager.getInstance().setADInitState(true, getName());
            }
        };
        baseIntersitialAgent = new InterstitialAgent() {
            @Override
            public void loadPlaque(AdItem adItem) {
                interstitialAgent.load(keep(adItem));
            }

            @Override
            public void showPlaque(AdItem adItem) {
                interstitialAgent.show(adItem, containerOf());
            }

            @Override
            public void loadPlaqueVideo(AdItem adItem) {
                fullScreenVideoAgent.load(keep(adItem));
            }

            @Override
            public void showPlaqueVideo(AdItem adItem) {
                fullScreenVideoAgent.show(adItem);
            }

            // The id must be one that went through keep, since SparseArray.get gives null for an
            // unknown id.
            @Override
            public void clearTimeout(int id) {
                AdItem adItem = items.get(id);
                // Only a plaque is cancelled on the interstitial agent. Any other type, such as
                // plaqueVideo, goes to the full-screen agent, matching the split made at load.
                if ("plaque".equals(adItem.getType())) {
                    interstitialAgent.cancel(adItem);
                } else {
                    fullScreenVideoAgent.cancel(adItem);
                }
            }
        };
        baseRewardVideoAgent = new RewardVideoAgent() {
            @Override
            public void loadVideo(AdItem adItem) {
                rewardVideoAgent.load(keep(adItem));
            }

            @Override
            public void show(AdItem adItem) {
                rewardVideoAgent.show(adItem);
            }

            @Override
            public void clearTimeout(int id) {
                rewardVideoAgent.cancel(items.get(id));
            }
        };
        baseSplashAgent = new SplashAgent() {
            @Override
            public void load(AdItem adItem) {
                splashAgent.load(keep(adItem));
            }

            @Override
            public void show(AdItem adItem, AdContainer adContainer) {
                splashAgent.show(adItem, adContainer);
            }

            // The agent's close takes no item, so the whole splash agent is released.
            @Override
            public void close() {
                splashAgent.release();
            }

            // The cold-start splash ignores the container name and goes to the SplashAdManager
            // singleton.
            @Override
            public void open(String container, String posId, String appid, String token) {
                SplashAdManager.getInstance().showSplash(posId, appid, token);
            }

            @Override
            public void clearTimeout(int id) {
                splashAgent.cancel(items.get(id));
            }
        };
        baseMsgAgent = new MsgAgent() {
            @Override
            public void loadMsg(AdItem adItem) {
                // keep stores the item before its material type is read. Only "model" is loaded as
                // a template (express) ad; any other value, null included, is loaded as a feed ad.
                if ("model".equals(keep(adItem).getMaterialType())) {
                    expressAd.loadExpressAd2(adItem);
                } else {
                    feedAd.loadFeedAd3(adItem);
                }
            }

            @Override
            public void clearTimeout(int id) {
                AdItem adItem = items.get(id);
                // The same material-type split as in loadMsg, so the release goes to the object
                // that loaded the ad.
                if ("model".equals(adItem.getMaterialType())) {
                    expressAd.releaseAd(adItem);
                } else {
                    feedAd.releaseAd(adItem);
                }
            }
        };
    }

    /**
     * Returns the same item so that a load can keep it and pass it on in one expression.
     */
    private AdItem keep(AdItem adItem) {
        items.put(adItem.getId(), adItem);
        return adItem;
    }

    /** The plaque is laid over the activity on top. */
    private static AdContainer containerOf() {
        return new AdContainerImpl(AdManager.getInstance().getCurrentActivity());
    }

    @Override
    public String getName() {
        return "baidu";
    }

    @Override
    public void checkAD(AdItem adItem) {
    }

    /**
     * The wrapper is whatever the loaders stored on the item.
     */
    @Override
    public NativeAdWrapper getNativeAd(AdItem adItem) {
        return adItem.getNativeAd();
    }
}
