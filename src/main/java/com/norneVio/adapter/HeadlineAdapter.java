package com.norneVio.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdContainerImpl;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.common.AdSource;
import com.brilavan.ad.common.BaseAdapter;
import com.brilavan.ad.nat.NativeAdWrapper;
import com.brilavan.core.common.utils.LogUtil;

import ad.headline.FullScreenVideo;
import ad.headline.HeadlineBannerAd;
import ad.headline.HeadlineDrawLoader;
import ad.headline.HeadlineExpressAdapter;
import ad.headline.HeadlineSdkInit;
import sdk.internal.ad.agent.BannerAgent;
import sdk.internal.ad.agent.InitAgent;
import sdk.internal.ad.agent.InterstitialAgent;
import sdk.internal.ad.agent.MsgAgent;

/**
 * The Headline (CSJ) network: routes each ad type to its ad.headline class. Banner goes to
 * HeadlineBannerAd, plaque and msg to HeadlineExpressAdapter (the game draws them from the
 * wrapper), plaqueVideo to FullScreenVideo and draw to HeadlineDrawLoader.
 */
public class HeadlineAdapter extends BaseAdapter {
    public static final String TAG = "HeadlineAdapter";

    private final HeadlineBannerAd banner = new HeadlineBannerAd();
    private final HeadlineExpressAdapter express = new HeadlineExpressAdapter();
    private final FullScreenVideo fullScreenVideo = new FullScreenVideo();
    private final HeadlineDrawLoader drawLoader = new HeadlineDrawLoader();

    public HeadlineAdapter() {
        baseInitAgent = new InitAgent() {
            @Override
            public void loadSource(AdSource adSource, Callback callback) {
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
                Activity activity = AdManager.getInstance().getCurrentActivity();
                fullScreenVideo.showVideo(adItem, new AdContainerImpl(activity, (ViewGroup) activity.findViewById(android.R.id.content)));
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
                express.loadAd(adItem);
            }

            @Override
            public void loadDraw(AdItem adItem) {
                drawLoader.loadDrawAd(adItem);
            }
        };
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
    }

    @Override
    public NativeAdWrapper getNativeAd(AdItem adItem) {
        return adItem.getNativeAd();
    }
}
