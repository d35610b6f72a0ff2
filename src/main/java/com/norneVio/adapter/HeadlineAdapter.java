/*
 * Connects the Headline (CSJ) network to BaseAdapter by filling agent fields in the constructor,
 * each routed to an ad.headline helper held in a final field. Plaque and msg share one
 * HeadlineExpressAdapter. Two splash paths exist: the bid splash, loaded and shown through
 * HeadlineSplash, and the natSplash feed path in loadNativeSplash, which reports load results on
 * the item itself and shows through NativeSplash. shownSplash is the only mutable state; show sets
 * it and close reads and clears it, so close must follow show. checkAD reports a splash item's
 * auction loss.
 */
package com.norneVio.adapter;

import android.app.Activity;
import android.graphics.Bitmap;

import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdContainerImpl;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.common.AdSource;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.ad.nat.NativeAdWrapper;
import com.brilavan.core.common.image.ImageLoader;
import com.brilavan.core.common.utils.LogUtil;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

import ad.headline.FullScreenVideo;
import ad.headline.HeadlineBannerAd;
import ad.headline.HeadlineDrawLoader;
import ad.headline.HeadlineExpressAdapter;
import ad.headline.HeadlineSdkInit;
import ad.headline.HeadlineSplash;
import ad.headline.HeadlineSplashAd;
import ad.headline.NativeSplash;
import sdk.internal.ad.agent.BannerAgent;
import sdk.internal.ad.agent.InitAgent;
import sdk.internal.ad.agent.InterstitialAgent;
import sdk.internal.ad.agent.MsgAgent;
import sdk.internal.ad.agent.SplashAgent;

/**
 * The Headline (CSJ) network: routes each ad type to its ad.headline class. Banner goes to
 * HeadlineBannerAd, plaque and msg to HeadlineExpressAdapter (the game draws them from the
 * wrapper), plaqueVideo to FullScreenVideo and draw to HeadlineDrawLoader. splash goes to
 * HeadlineSplash; natSplash loads a feed ad and shows it at once through NativeSplash. The
 * cold-start splash opens through HeadlineSplashAd, or through NativeSplash for the container
 * "natSplash".
 */
public class HeadlineAdapter extends BaseAdapter {
    public static final String TAG = "HeadlineAdapter";

    private final HeadlineBannerAd banner = new HeadlineBannerAd();
    private final HeadlineExpressAdapter express = new HeadlineExpressAdapter();
    private final FullScreenVideo fullScreenVideo = new FullScreenVideo();
    private final HeadlineDrawLoader drawLoader = new HeadlineDrawLoader();
    private final HeadlineSplash splash = new HeadlineSplash();
    private final HeadlineSplashAd coldSplash = new HeadlineSplashAd();
    private final NativeSplash nativeSplash = new NativeSplash();
    /** The splash shown last: the agent's close takes no item. */
    private AdItem shownSplash;

    public HeadlineAdapter() {
        baseInitAgent = new InitAgent() {
            @Override
            public void loadSource(AdSource adSource, Callback callback) {
                // Unlike the other adapters' init, nothing is reported to AdManager here, and the
                // callback is left unused.
                HeadlineSdkInit.getInstance().init(adSource.getAppId());
            }
        };
        baseBannerAgent = new BannerAgent() {
            @Override
            public void load(AdItem adItem) {
                banner.openBannerIfReady(adItem);
            }

            @Override
            public void show(AdItem adItem, AdContainer adContainer) {
                banner.showBanner(adItem, adContainer);
            }

            @Override
            public void close(AdItem adItem) {
                banner.closeBanner(adItem);
            }
        };
        baseIntersitialAgent = new InterstitialAgent() {
            @Override
            public void loadPlaque(AdItem adItem) {
                express.loadAd(adItem);
            }

            /** A plaque closed before it was shown gives its held bid back as lost. */
            @Override
            public void closePlaque(AdItem adItem) {
                // STATE_OPENED marks a plaque that was shown. Only one that was never shown is
                // released; onClose runs in both cases.
                if (adItem.getStatus() != AdItem.STATE_OPENED) {
                    express.releaseAd(adItem);
                }
                express.onClose(adItem);
            }

            @Override
            public void loadPlaqueVideo(AdItem adItem) {
                fullScreenVideo.loadVideo(adItem);
            }

            @Override
            public void showPlaqueVideo(AdItem adItem) {
                // The full-screen video is shown over the activity on top at the time of the show.
                fullScreenVideo.showVideo(adItem, new AdContainerImpl(AdManager.getInstance().getCurrentActivity()));
            }

            /** Before the show this gives a held bid back as lost; after it there is nothing left. */
            @Override
            public void closePlaqueVideo(AdItem adItem) {
                fullScreenVideo.releaseAd(adItem);
            }
        };
        baseMsgAgent = new MsgAgent() {
            @Override
            public void loadMsg(AdItem adItem) {
                // Msg shares the express helper with plaque, so both are loaded the same way.
                express.loadAd(adItem);
            }

            @Override
            public void loadDraw(AdItem adItem) {
                drawLoader.loadDrawAd(adItem);
            }

            @Override
            public void loadNatSplash(AdItem adItem) {
                loadNativeSplash(adItem);
            }
        };
        baseSplashAgent = new SplashAgent() {
            @Override
            public void load(AdItem adItem) {
                splash.loadSplash(adItem);
            }

            @Override
            public void show(AdItem adItem, AdContainer adContainer) {
                shownSplash = adItem;
                splash.openBidSplash(adItem, adContainer);
            }

            @Override
            public void close() {
                if (shownSplash != null) {
                    splash.dismissSplash(shownSplash);
                    // Cleared so that a second close, without a new show, does nothing.
                    shownSplash = null;
                }
            }

            @Override
            public void open(String container, String posId, String appid, String token) {
                // The container name chooses the path: "natSplash" loads a native splash, and any
                // other name, null included, opens the regular cold-start splash.
                if ("natSplash".equals(container)) {
                    nativeSplash.loadSplash(posId, appid, token);
                } else {
                    coldSplash.openSplash(posId, appid, token);
                }
            }
        };
    }

    /**
     * Loads one feed ad with a 16:9 picture (a feed ad's usual shape) and, once the picture is
     * down, shows it at once over the activity on top.
     */
    private void loadNativeSplash(final AdItem adItem) {
        // The activity is taken once at load, so both the feed request and the later show use the
        // activity that was on top when loading began.
        final Activity activity = AdManager.getInstance().getCurrentActivity();
        // 1280×720 is 16:9, and only one ad is asked for.
        AdSlot slot = new AdSlot.Builder().setCodeId(adItem.getPlacementId()).setImageAcceptedSize(1280, 720).setAdCount(1).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                adItem.onLoadFailed(String.valueOf(code), message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // Data is reported as loaded before the list is checked, so an empty answer still
                // counts as loaded data and then fails.
                adItem.onDataLoaded();
                if (ads == null || ads.isEmpty() || ads.get(0) == null) {
                    adItem.onLoadFailed("", "Data list is null");
                    return;
                }
                final TTFeedAd ad = ads.get(0);
                // Only the first picture of the ad is fetched. Success is reported only after the
                // bitmap arrives, so a picture that cannot be downloaded fails the whole item.
                ImageLoader.getInstance().load(activity, ad.getImageList().get(0).getImageUrl(), new ImageLoader.Callback() {
                    @Override
                    public void onLoaded(String url, Bitmap bitmap) {
                        // The success is reported before the show, so the item is already marked
                        // loaded when NativeSplash takes it.
                        adItem.onLoadSuccess();
                        nativeSplash.showSplash(new AdContainerImpl(activity), ad, adItem, bitmap);
                    }

                    @Override
                    public void onFailed(String url, String message) {
                        adItem.onLoadFailed("", message);
                    }
                });
            }
        });
    }

    @Override
    public String getName() {
        return "headline";
    }

    @Override
    public String getLogTag() {
        return TAG;
    }

    @Override
    public void checkAD(AdItem adItem) {
        LogUtil.debug(TAG, "checkAD " + adItem.getDescription() + " status " + adItem.getStatus());
        // Only a splash item gets a loss report; other types are only logged.
        if ("splash".equals(adItem.getType())) {
            splash.reportLoss(adItem);
        }
    }

    @Override
    public NativeAdWrapper getNativeAd(AdItem adItem) {
        return adItem.getNativeAd();
    }
}
