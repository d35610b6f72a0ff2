/*
 * Receives the result of one draw-feed request for one AdItem and drives it to render. An error or
 * an empty list fails the item at once. Otherwise the item is marked data-loaded, the first ad is
 * wrapped in a NativeAdWrapper typed as video, and its request_id is copied. Video and interaction
 * listeners are then attached and render() is started. Load success is reported later by
 * DrawInteractionListener, which reaches the item through this object's adItem field.
 */
package ad.headline;

import android.text.TextUtils;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norneVio.adapter.HeadlineAdapter;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.nat.NativeAdWrapper;
import com.brilavan.core.common.utils.LogUtil;

import java.util.List;

class DrawLoadListener implements TTAdNative.NativeExpressAdListener {
    /**
     * Shared with DrawInteractionListener, which reports clicks, shows and load success on it
     * through its outer reference.
     */
    final AdItem adItem;

    DrawLoadListener(HeadlineDrawLoader loader, AdItem adItem) {
        this.adItem = adItem;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtil.log(HeadlineAdapter.TAG, "HeadlineDraw = " + msg);
        // The numeric code is passed as text, e.g. 40001 becomes "40001".
        adItem.onLoadFailed(code + "", msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // An empty result fails the item here. Nothing below runs.
        if (ads == null || ads.isEmpty()) {
            LogUtil.log(HeadlineAdapter.TAG, " ad is null!");
            adItem.onLoadFailed("", "Data list is null");
            return;
        }
        LogUtil.log(HeadlineAdapter.TAG, "HeadlineDraw loadsuccess");
        // Marks only that data arrived; the item still waits for onRenderSuccess before
        // onLoadSuccess is sent.
        adItem.onDataLoaded();
        NativeAdWrapper nativeAd = new NativeAdWrapper(AdManager.getInstance().getApplication(), adItem);
        nativeAd.setMaterialType("video");
        // Only the first ad is used, matching the single-ad count set in the request.
        TTNativeExpressAd expressAd = ads.get(0);
        // Copies request_id now, so the item has it even if render never succeeds; empty or
        // missing values are skipped.
        if (expressAd != null && expressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get("request_id"))) {
            adItem.setValue("request_id", (String) expressAd.getMediaExtraInfo().get("request_id"));
        }
        // Every video callback here is a no-op apart from logging a retry click.
        expressAd.setVideoAdListener(new TTNativeExpressAd.ExpressVideoAdListener() {
            @Override
            public void onVideoLoad() {

            }

            @Override
            public void onVideoError(int errorCode, int extraCode) {
            }

            @Override
            public void onVideoAdStartPlay() {
            }

            @Override
            public void onVideoAdPaused() {

            }

            @Override
            public void onVideoAdContinuePlay() {

            }

            @Override
            public void onProgressUpdate(long current, long duration) {

            }

            @Override
            public void onVideoAdComplete() {
            }

            @Override
            public void onClickRetry() {
                Log.d(HeadlineAdapter.TAG, "onClickRetry!");
            }
        });

        //设置广告互动监听回调
        expressAd.setCanInterruptVideoPlay(true);
        // The listener is attached before render() so the render outcome and later clicks and
        // shows reach the item.
        expressAd.setExpressInteractionListener(new DrawInteractionListener(this,nativeAd,expressAd));
        //调用render开始渲染
        expressAd.render();
    }
}
