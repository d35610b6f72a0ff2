/*
 * Receives click, show and render events for one SDK express ad and forwards them to its AdItem.
 * On render success it records the rendered size, gives the view to the wrapper, and attaches
 * render and destroy listeners that share this object. A non-bidding item is then marked loaded at
 * once. A bidding item instead gets a BidCallback and its price, and is marked loaded only when
 * the bid is won.
 */
package ad.headline;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norneVio.adapter.HeadlineAdapter;
import com.brilavan.ad.nat.NativeAdWrapper;
import com.brilavan.core.common.utils.LogUtil;

import java.util.HashMap;

class InteractionCallback implements TTNativeExpressAd.ExpressAdInteractionListener {
    /**
     * The ad, its LoadCallback (holding item and adapter) and the wrapper are shared by the Bid,
     * Render and Destroy callbacks created here.
     */
    final TTNativeExpressAd expressAd;
    final LoadCallback loadCallback;
    final NativeAdWrapper wrapper;

    InteractionCallback(LoadCallback loadCallback,NativeAdWrapper wrapper, TTNativeExpressAd ad) {
        this.loadCallback = loadCallback;
        this.wrapper = wrapper;
        this.expressAd = ad;
    }

    @Override
    public void onAdClicked(View view, int type) {
        loadCallback.item.onClicked();
        LogUtil.debug(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque clicked");
    }

    @Override
    public void onAdShow(View view, int type) {
        loadCallback.item.onShown();
        Inspent.tjShowEvent(loadCallback.item);
        LogUtil.debug(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque open success");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        loadCallback.item.onLoadFailed(String.valueOf(code),msg);
        LogUtil.error(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque render fail");
    }

    @Override
    public void onRenderSuccess(final View view, float width, float height) {
        LogUtil.debug(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque render success"
                + "  width = " + width + "--height = " + height);

        // Width and height are stored as float strings, such as "360.0".
        HashMap<String, String> extras = wrapper.getAdParam().getValueMap();
        extras.put("width", String.valueOf(width));
        extras.put("height",String.valueOf(height));

        wrapper.setMediaView(view);
        wrapper.setRenderListener(new RenderCallback(this));
        loadCallback.item.setDestroyListener(new DestroyCallback(this));

        if (expressAd != null && expressAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get("request_id"))) {
            loadCallback.item.setValue("request_id", (String) expressAd.getMediaExtraInfo().get("request_id"));
        }

        if (loadCallback.item.isBidding()) {
            // A bidding item needs the ad to read its price, so a null ad fails the load.
            if (expressAd == null) {
                loadCallback.item.onLoadFailed("","expressAd==null");
                return;
            }
            loadCallback.item.setBidListener(new BidCallback(this));
            // Without a price the ad cannot bid, so it is dropped from the cache and the load
            // fails. With a price, the item waits for BidCallback before loading.
            if (expressAd.getMediaExtraInfo() != null && expressAd.getMediaExtraInfo().get("price") != null) {
                loadCallback.item.setBidPrice((Integer) expressAd.getMediaExtraInfo().get("price"));
            } else {
                loadCallback.adapter.adCache.remove(loadCallback.item.getId());
                loadCallback.item.onLoadFailed("","检查bidding源是否没有申请成功");
            }
        } else {
            loadCallback.item.onLoadSuccess(wrapper);
        }
    }
}
