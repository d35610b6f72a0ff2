/*
 * Connects the Sigmob network to BaseAdapter through agents set in the constructor. The
 * interstitial object serves both plaque and plaqueVideo, and the reward agent both starts the SDK
 * and serves video. The splash goes through the SigmobSplashAgent singleton, with a
 * preload-then-showCached pair for the bid splash and loadSplashAd for the cold start. checkAD
 * sends an auction loss to whichever object holds that type's ad. Shows that get no container are
 * placed over the current activity.
 */
package com.norneVio.adapter;

import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdContainerImpl;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.common.AdSource;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.ad.nat.NativeAdWrapper;

import app.sigmob.ad.SigmobInterstitial;
import app.sigmob.ad.SigmobNativeAd;
import app.sigmob.ad.SigmobRewardAgent;
import app.sigmob.ad.SigmobSplashAgent;
import sdk.internal.ad.agent.InitAgent;
import sdk.internal.ad.agent.InterstitialAgent;
import sdk.internal.ad.agent.MsgAgent;
import sdk.internal.ad.agent.RewardVideoAgent;
import sdk.internal.ad.agent.SplashAgent;

/**
 * The Sigmob network: plaque and plaqueVideo through SigmobInterstitial, video through
 * SigmobRewardAgent (whose initSdk starts the SDK with the source), msg through SigmobNativeAd
 * and splash through SigmobSplashAgent.
 */
public class SigmobAdapter extends BaseAdapter {
    public static final String TAG = "SigmobAdapter";

    private final SigmobInterstitial interstitial = new SigmobInterstitial();
    private final SigmobRewardAgent rewardAgent = new SigmobRewardAgent();
    private final SigmobNativeAd nativeAd = new SigmobNativeAd();

    public SigmobAdapter() {
        baseInitAgent = new InitAgent() {
            @Override
            public void loadSource(AdSource adSource, Callback callback) {
                // The SDK start goes through the reward agent with the whole source. Success is
                // reported to AdManager as soon as initSdk returns, and the callback is unused.
                rewardAgent.initSdk(adSource);
                AdManager.getInstance().setADInitState(true, getName());
            }
        };
        baseIntersitialAgent = new InterstitialAgent() {
            @Override
            public void loadPlaque(AdItem adItem) {
                interstitial.loadInterstitial(adItem);
            }

            @Override
            public void showPlaque(AdItem adItem) {
                interstitial.showAd(adItem, topContainer());
            }

            @Override
            public void loadPlaqueVideo(AdItem adItem) {
                // Plaque and plaqueVideo take the same load and show calls, so the item alone
                // tells SigmobInterstitial which kind it is.
                interstitial.loadInterstitial(adItem);
            }

            @Override
            public void showPlaqueVideo(AdItem adItem) {
                interstitial.showAd(adItem, topContainer());
            }
        };
        baseRewardVideoAgent = new RewardVideoAgent() {
            @Override
            public void loadVideo(AdItem adItem) {
                rewardAgent.loadRewardVideo(adItem);
            }

            @Override
            public void show(AdItem adItem) {
                rewardAgent.showRewardVideo(adItem, topContainer());
            }
        };
        baseMsgAgent = new MsgAgent() {
            @Override
            public void loadMsg(AdItem adItem) {
                nativeAd.loadNativeAd(adItem);
            }
        };
        baseSplashAgent = new SplashAgent() {
            @Override
            public void load(AdItem adItem) {
                // Loading caches the splash; show then uses the cached ad for the same item.
                SigmobSplashAgent.getInstance().preloadSplashAd(adItem);
            }

            @Override
            public void show(AdItem adItem, AdContainer adContainer) {
                SigmobSplashAgent.getInstance().showCached(adItem, adContainer);
            }

            @Override
            public void open(String container, String posId, String appid, String token) {
                // The cold-start splash ignores the container name.
                SigmobSplashAgent.getInstance().loadSplashAd(posId, appid, token);
            }
        };
    }

    @Override
    public String getName() {
        return "sigmob";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    /**
     * An item that lost the auction after it loaded: its network is told and its cached ad is
     * dropped.
     */
    @Override
    public void checkAD(AdItem adItem) {
        // Plaque and plaqueVideo share one loss report, since they share one loader. A splash is
        // only dropped from the cache. Other types, msg among them, get nothing.
        switch (adItem.getType()) {
            case "plaque":
            case "plaqueVideo":
                interstitial.reportBiddingLoss(adItem);
                break;
            case "video":
                rewardAgent.reportBidLoss(adItem);
                break;
            case "splash":
                SigmobSplashAgent.getInstance().discardCached(adItem);
                break;
            default:
                break;
        }
    }

    @Override
    public NativeAdWrapper getNativeAd(AdItem adItem) {
        return adItem.getNativeAd();
    }

    /** A show that takes no container goes over the activity on top. */
    private static AdContainer topContainer() {
        // A new container over the current activity is made for each call.
        return new AdContainerImpl(AdManager.getInstance().getCurrentActivity());
    }
}
