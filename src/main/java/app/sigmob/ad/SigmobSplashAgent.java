/*
 * Drives Sigmob splash ads through a lazily created singleton, along two paths. loadSplashAd
 * starts the SDK and immediately loads and shows into a freshly inflated layout, reporting load,
 * click and close events by slot through AdItem.reportEvent. preloadSplashAd loads without showing
 * for the AdItem flow, caches the ad by item id, and showCached later puts it inside the given
 * container. Both paths share splashView, splashAd and isShowing, and both end in closeSplash.
 * That method either notifies the item or reports CLOSE, then detaches the view.
 */
package app.sigmob.ad;

import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.norneVio.adapter.SigmobAdapter;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.view.ViewUtil;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ThreadUtils;

import java.util.HashMap;
import java.util.Map;

public class SigmobSplashAgent {
    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static SigmobSplashAgent instance;

    /**
     * The layout currently holding a splash. Each loadSplashAd and showCached replaces it, and
     * clearSplashView sets it to null.
     */
    private RelativeLayout splashView;
    /**
     * Holds whichever ad was most recently created or taken from the cache. Later calls overwrite
     * it.
     */
    private WindSplashAD splashAd;
    /**
     * The slot of the latest loadSplashAd call, used by closeSplash when it reports CLOSE.
     */
    private String slotId;
    /**
     * Filled by preloadSplashAd when a load succeeds and, in bidding, its bid wins. Emptied by
     * showCached or discardCached.
     */
    private SparseArray<WindSplashAD> adCache = new SparseArray<>();
    /**
     * Set when loadSplashAd starts or showCached shows an ad, and cleared only by clearSplashView.
     * It gates both the six-second forced close and the CLOSE report.
     */
    private boolean isShowing = false;

    public static SigmobSplashAgent getInstance() {
        if (instance == null) {
            instance = new SigmobSplashAgent();
        }
        return instance;
    }

    /**
     * 丢弃缓存广告
     */
    public void discardCached(AdItem item) {
        // A null item is ignored. The entry is dropped without any notice being sent to the SDK.
        if (item != null) {
            adCache.remove(item.getId());
        }
    }

    /**
     * 显示缓存广告
     */
    public void showCached(final AdItem item, AdContainer container) {

        // The ad is taken out of the cache before showing, so each cached ad is shown at most
        // once. A missing ad does nothing, and the item gets no callback.
        splashAd = adCache.get(item.getId());
        adCache.remove(item.getId());
        Log.i(SigmobAdapter.TAG, "mWindSplashAD.isready =" + (splashAd != null && splashAd.isReady()));
        if (splashAd != null) {
            // The layout is inflated from the current activity, and the ad renders into its
            // splash_container child. The whole layout is then added to the container under
            // "splash". onShown is sent right after show is called, since the SDK's own
            // onSplashAdShow handler is empty.
            splashView = (RelativeLayout) AdManager.getInstance().getCurrentActivity().getLayoutInflater().inflate(R.layout.sigmob_activity_splash, null);
            ViewGroup splashContainer = splashView.findViewById(R.id.splash_container);
            splashAd.show(splashContainer);
            container.addAdView(splashView, "splash");
            item.onShown();
            isShowing = true;
        }
    }


    public void loadSplashAd(final String slot, final String id, final String key) {
        slotId = slot;
        // Each call starts the shared SDK again with the id and key passed in, unlike
        // preloadSplashAd.
        WindAds ads = WindAds.sharedAds();
        ads.startWithOptions(AdManager.getInstance().getApplication(), new WindAdOptions(id, key));
        Map options = new HashMap();
        WindSplashAdRequest windSplashAdRequest = new WindSplashAdRequest(slot, "", options);
        // Auto-hide is disabled, so removing the splash depends on closeSplash being reached from
        // close, skip or the timer below.
        windSplashAdRequest.setDisableAutoHideAd(true);
        windSplashAdRequest.setFetchDelay(5);
        LogUtil.d(SigmobAdapter.TAG, "SDKManager.getInstance().getCurrentActivity() = " + (AdManager.getInstance().getCurrentActivity() == null));
        splashAd = new WindSplashAD(windSplashAdRequest, new WindSplashADListener() {
            @Override
            public void onSplashAdLoadSuccess(String placementId) {
                LogUtil.d(SigmobAdapter.TAG, "cool SigmobSplashAgent onSplashAdSuccessLoad");
                AdItem.reportEvent("sigmob", AdItem.AdEvent.LOADSUCC, slot);
                // splashView here is the layout inflated after this listener was created. It gets
                // an empty click listener and is added to the "splash" container layout, filling
                // both dimensions.
                splashView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });
                AdManager.getInstance().getContainerLayout("splash").addView(splashView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                // Acts as a watchdog: if neither close nor skip has cleared isShowing 6000 ms
                // after load success, the splash is closed with a null item, which reports CLOSE
                // and detaches the view.
                ThreadUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowing) {
                            Log.i(SigmobAdapter.TAG, "SigmobSplashAgent 闪屏未正常关闭");
                            closeSplash(null);
                        }
                    }
                }, 6000);
            }

            @Override
            public void onSplashAdLoadFail(WindAdError windAdError, String placementId) {
                LogUtil.d(SigmobAdapter.TAG, "cool SigmobSplashAgent onSplashAdFailToLoad" + windAdError.getMessage() + "--s = " + placementId);
                AdItem.reportEvent("sigmob", AdItem.AdEvent.LOADFAIL, slot);
            }

            @Override
            public void onSplashAdShow(String placementId) {

            }

            @Override
            public void onSplashAdShowError(WindAdError windAdError, String placementId) {

            }

            @Override
            public void onSplashAdClick(String placementId) {
                LogUtil.d(SigmobAdapter.TAG, "cool SigmobSplashAgent onSplashAdClicked");
                AdItem.reportEvent("sigmob", AdItem.AdEvent.CLICKED, slot);
            }

            @Override
            public void onSplashAdClose(String placementId) {
                LogUtil.d(SigmobAdapter.TAG, "cool SigmobSplashAgent onSplashClosed");
                closeSplash(null);
            }

            @Override
            public void onSplashAdSkip(String placementId) {
                LogUtil.d(SigmobAdapter.TAG, "cool SigmobSplashAgent onSplashClosed");
                closeSplash(null);

            }
        });

        // This is inflated after the ad object is built but before loadAndShow, and it is the same
        // view that the load-success callback attaches. isShowing turns true as soon as loading
        // starts, before any result arrives.
        splashView = (RelativeLayout) AdManager.getInstance().getCurrentActivity().getLayoutInflater().inflate(R.layout.sigmob_activity_splash, null);
        splashAd.loadAndShow(splashView);
        isShowing = true;
    }

    /**
     * Detaches and forgets the layout and clears isShowing. After this, a later closeSplash(null)
     * sends no second CLOSE report, and the watchdog does nothing.
     */
    public void clearSplashView() {
        ViewUtil.removeFromParent(splashView);
        splashView = null;
        isShowing = false;
    }

    /**
     * With an item, closing sends openSuccess then onClosed. With null, it only reports CLOSE for
     * slotId while isShowing holds. Both branches then clear the view.
     */
    void closeSplash(AdItem item) {
        if (item != null) {
            item.openSuccess();
            item.onClosed();
        } else {
            if (isShowing) {
                AdItem.reportEvent("sigmob", AdItem.AdEvent.CLOSE, slotId);
            }
        }
        clearSplashView();
    }

    /**
     * Preloads for the AdItem flow. In bidding, the ad enters adCache only when the bid succeeds;
     * a failed bid leaves it uncached and the manager ends the item's load.
     */
    public void preloadSplashAd(final AdItem item) {

        // Unlike loadSplashAd, this does not start the SDK and does not inflate or show anything.
        Map options = new HashMap();
        WindSplashAdRequest windSplashAdRequest = new WindSplashAdRequest(item.getPlacementId(), "", options);
        windSplashAdRequest.setDisableAutoHideAd(true);
        windSplashAdRequest.setFetchDelay(5);
        LogUtil.d(SigmobAdapter.TAG, "SDKManager.getInstance().getCurrentActivity()" + (AdManager.getInstance().getCurrentActivity()));
        // This preload's own ad: later loads and shows reassign splashAd before its result arrives.
        final WindSplashAD[] preloaded = new WindSplashAD[1];
        splashAd = new WindSplashAD(windSplashAdRequest, new WindSplashADListener() {
            @Override
            public void onSplashAdLoadSuccess(String placementId) {
                LogUtil.d(SigmobAdapter.TAG, "SigmobSplashAgent onSplashAdSuccessLoad");
                // onDataLoaded is sent before the bidding decision. A bidding item gets
                // onLoadSuccess and a cache entry only from onWin.
                item.onDataLoaded();

                if (item.isBidding()) {
                    item.setBidListener(new AdItem.BidListener() {
                        @Override
                        public void onWin() {
                            adCache.put(item.getId(), preloaded[0]);
                            item.onLoadSuccess();
                        }

                        @Override
                        public void onFail() {
                        }
                    });
                    // The bid price is this preload's own eCPM, read from preloaded[0] rather than
                    // from the shared splashAd.
                    item.setBidPrice(preloaded[0].getEcpm());
                } else {
                    adCache.put(item.getId(), preloaded[0]);
                    item.onLoadSuccess();
                }

            }

            @Override
            public void onSplashAdLoadFail(WindAdError windAdError, String placementId) {
                LogUtil.d(SigmobAdapter.TAG, "SigmobSplashAgent onSplashAdFailToLoad" + windAdError.getMessage() + "--s = " + placementId);
                // The numeric error code is passed to the item as a string, along with the SDK
                // message.
                item.onLoadFailed(String.valueOf(windAdError.getErrorCode()), windAdError.getMessage());
            }

            @Override
            public void onSplashAdShow(String placementId) {

            }

            @Override
            public void onSplashAdShowError(WindAdError windAdError, String placementId) {

            }

            @Override
            public void onSplashAdClick(String placementId) {
                LogUtil.d(SigmobAdapter.TAG, "SigmobSplashAgent onSplashAdClicked");
                // Clicks are reported to the item rather than through reportEvent as on the
                // loadSplashAd path.
                item.onClicked();
            }

            @Override
            public void onSplashAdClose(String placementId) {
                LogUtil.d(SigmobAdapter.TAG, "SigmobSplashAgent onSplashClosed");
                // Closing with an item sends openSuccess then onClosed instead of a CLOSE report.
                closeSplash(item);
            }

            @Override
            public void onSplashAdSkip(String placementId) {
                LogUtil.d(SigmobAdapter.TAG, "SigmobSplashAgent onSplashClosed");
                // A skip is handled the same as a close.
                closeSplash(item);

            }
        });
        // The slot is filled before loadAd, so every callback of this preload reads its own ad.
        preloaded[0] = splashAd;
        splashAd.loadAd();
    }
}
