/*
 * Forwards the interaction events of one rendered draw express ad to the AdItem held by its
 * DrawLoadListener, and finishes that item's load once rendering works. On render success it
 * writes the rendered size into the wrapper's request parameters and sets the rendered view as the
 * wrapper's media view. It then copies any request_id onto the item and reports load success, so
 * success is tied to render rather than to data arrival.
 */
package ad.headline;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norneVio.adapter.HeadlineAdapter;
import com.brilavan.ad.nat.NativeAdWrapper;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeViewInfo;

import java.util.HashMap;
import java.util.List;

class DrawInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    final DrawLoadListener outer;
    final NativeAdWrapper nativeAd;
    final TTNativeExpressAd expressAd;

    DrawInteractionListener(DrawLoadListener outer, NativeAdWrapper nativeAd,TTNativeExpressAd expressAd) {
        this.outer = outer;
        this.nativeAd = nativeAd;
        this.expressAd = expressAd;
    }

    @Override
    public void onAdClicked(View view, int type) {
        outer.adItem.onClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        outer.adItem.onShown();
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        Log.d(HeadlineAdapter.TAG, "Draw渲染成功!width = " + width + "--height =" + height);
        // The map from getValueMap is written to directly, so width and height land in the
        // wrapper's request parameters as strings, e.g. 360.0f becomes "360.0".
        HashMap<String, String> networkResquestInfo = nativeAd.getAdParam().getValueMap();
        networkResquestInfo.put("width", String.valueOf(width));
        networkResquestInfo.put("height", String.valueOf(height));
        nativeAd.setMediaView(view);
        // The render listener is empty. Clicks reach the item through onAdClicked instead.
        nativeAd.setRenderListener(new NativeData.NativeRenderListener() {

            @Override
            public void onRender(NativeViewInfo container, List<View> clickViews, FrameLayout.LayoutParams rlParams) {
            }
        });
        // Only a non-empty request_id is copied; the cast assumes the extra-info value is a
        // String. The value is written again after render, on top of the copy made at load time.
        if(expressAd!=null&&expressAd.getMediaExtraInfo()!=null && !TextUtils.isEmpty((String) expressAd.getMediaExtraInfo().get("request_id"))){
            outer.adItem.setValue("request_id", (String) expressAd.getMediaExtraInfo().get("request_id"));
        }
        // Runs last, so the item sees the media view and request_id already in place when it is
        // told of success.
        outer.adItem.onLoadSuccess(nativeAd);
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
    }
}
