/*
 * Handles the SDK's load result for one item. A failure or empty list marks the item failed.
 * Otherwise the first ad is cached in the adapter under the item id, wrapped, given an
 * InteractionCallback and rendered, so the load completes only from the render events.
 */
package ad.headline;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.Inspent;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norneVio.adapter.HeadlineAdapter;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.nat.NativeAdWrapper;
import com.brilavan.core.common.utils.LogUtil;

import java.util.List;

class LoadCallback implements TTAdNative.NativeExpressAdListener {
    final HeadlineExpressAdapter adapter;
    final AdItem item;

    LoadCallback(HeadlineExpressAdapter adapter, AdItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onError(int code, String msg) {
        LogUtil.error(HeadlineAdapter.TAG, "HeadlineMessageM     Plaque load failed." + "errorCode=" + code + ",Msg=" + msg);
        item.onLoadFailed(String.valueOf(code),msg);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // Only the first ad is used, matching the request count of one set in loadAd.
        if (ads == null || ads.size() == 0 || ads.get(0) == null) {
            item.onLoadFailed("","Data list is null");
            return;
        }
        TTNativeExpressAd ad = ads.get(0);
        item.onDataLoaded();

        if (ad != null && ad.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))) {
            item.setValue("request_id", (String) ad.getMediaExtraInfo().get("request_id"));
        }

        // For bidding items the reported value is the ad's price from its extra info, or "null"
        // when absent; otherwise it is the item's ecpm.
        Inspent.tjEvent(item, item.isBidding() ? ((ad.getMediaExtraInfo() != null ? ad.getMediaExtraInfo().get("price") : null) + "") : (item.getEcpm() + ""));
        // The ad is cached before rendering, so the bid, release and render paths can find it by
        // item id.
        adapter.adCache.put(item.getId(), ad);

        NativeAdWrapper wrapper = new NativeAdWrapper(AdManager.getInstance().getApplication(), item);
        wrapper.setMaterialType("model");
        LogUtil.debug(HeadlineAdapter.TAG, "HeadlineMessageM     Express Plaque load success");
        ad.setExpressInteractionListener(new InteractionCallback(this, wrapper, ad));
        ad.render();
    }

}
