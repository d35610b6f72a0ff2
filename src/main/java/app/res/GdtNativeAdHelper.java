/*
 * Builds the extra views attached to native ad wrappers and records ad sizes into each wrapper's
 * parameter map. loadWidgetInfo reads a "widget_info" map from the ad data's extra info. When that
 * map holds a string url, it calls createWidgetView, which inflates a layout, places the view from
 * createMediaView inside its media frame, loads the url into the widget image and stores the
 * result on the wrapper. logExpressSize and logNativePictureSize each write "width" and "height"
 * in dp into the same value map, so whichever runs last decides the stored size. Every view is
 * built from the application context held by AdManager.
 */
package app.res;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norneVio.HeadlineNativeAD.HeadlineNativeSharkView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.brilavan.ad.nat.NativeAdWrapper;
import com.brilavan.core.common.screen.DensityUtil;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.ad.common.AdManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class GdtNativeAdHelper {

    // Uses the ad's own media view, else an image view showing a random image (or the single image url).
    private static View createMediaView(NativeAdWrapper bean) {
        View mediaView = bean.getMediaView();
        if (mediaView == null) {
            List<String> urlList = bean.getImageList();
            String imgUrl;
            // An empty list is treated like a missing one, so the single image url is used
            // instead.
            if (urlList == null || urlList.isEmpty()) {
                imgUrl = bean.getImageUrl();
            } else {
                // nextInt(size) returns 0 to size-1, so with three urls the index is 0, 1 or 2; a
                // new Random on each call means repeated calls for the same ad can show different
                // images.
                int index = new Random().nextInt(urlList.size());
                LogUtil.d("ad-gdt", "getMediaView, size:" + urlList.size() + ", index:" + index);
                imgUrl = urlList.get(index);
            }
            HeadlineNativeSharkView imageView = new HeadlineNativeSharkView(AdManager.getInstance().getApplication());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageUrl(imgUrl);
            mediaView = imageView;
        }
        return mediaView;
    }

    private static View createWidgetView(NativeAdWrapper bean, String url, int type) {
        // Inflating with a null root gives the layout no parent, so layout params declared on the
        // layout's root element are not applied.
        View widget = LayoutInflater.from(AdManager.getInstance().getApplication()).inflate(R.layout.gdt_native_render_widget, null);
        FrameLayout mediaLayout = widget.findViewById(R.id.gdt_media_layout);
        HeadlineNativeSharkView widgetIv = widget.findViewById(R.id.gdt_widget_iv);
        View mediaView = createMediaView(bean);
        // The media view must not already have a parent, since addView rejects a child that has
        // one; a media view supplied by the ad is added as is.
        mediaLayout.addView(mediaView);
        widgetIv.setImageType(type);
        widgetIv.setImageUrl(url);

        return widget;
    }

    public static void logExpressSize(NativeAdWrapper bean, NativeExpressADView nativeExpressADView) {
        String msg;
        if (bean == null || nativeExpressADView == null) {
            msg = "wrapMsgModel error, data or view is null";
        } else if (nativeExpressADView.getChildCount() <= 0) {
            msg = "wrapMsgModel error, view child count <= 0";
        } else {
            // The cast assumes the express view's first child carries FrameLayout.LayoutParams;
            // any other params type throws ClassCastException.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) nativeExpressADView.getChildAt(0).getLayoutParams();
            int width = params.width;
            int height =  params.height;
            // This also rejects MATCH_PARENT (-1) and WRAP_CONTENT (-2), so only explicit pixel
            // sizes are recorded.
            if (width <= 0 || height <= 0) {
                msg = "wrapMsgModel error, width or height <= 0, w:" + width + ",h:" + height;
            } else {
                // Margins are added to get the outer size, e.g. a width of 600 with left and right
                // margins of 20 each gives 640 px before conversion to dp.
                width += params.leftMargin + params.rightMargin;
                height += params.topMargin + params.bottomMargin;
                HashMap<String, String> extraValMap = bean.getAdParam().getValueMap();
                // With no value map the size is only logged, and the log line reports pixels, not
                // dp.
                if (extraValMap != null) {
                    extraValMap.put("width", String.valueOf(DensityUtil.pxToDp(AdManager.getInstance().getApplication(), width)));
                    extraValMap.put("height", String.valueOf(DensityUtil.pxToDp(AdManager.getInstance().getApplication(), height)));
                }
                msg = "wrapMsgModel, width:" + width + ",height:" + height;
            }
        }
        LogUtil.d("ad-gdt", msg);
    }

    public static void loadWidgetInfo(NativeAdWrapper bean, NativeUnifiedADData data) {
        String msg;
        if (bean == null || data == null) {
            // Every failure path ends at the error log below; only the success path returns early
            // without logging.
            msg = "loadWidgetInfo error, params is null bean:" + bean + ",adData:" + data;
        } else {
            Map<String, Object> extraInfo = data.getExtraInfo();
            if (extraInfo == null) {
                msg = "loadWidgetInfo error, extraInfo is null";
            } else {
                Object widgetInfoObj = extraInfo.get("widget_info");
                // instanceof is false for null, so a missing "widget_info" key takes the error
                // branch too.
                if (widgetInfoObj instanceof Map) {
                    Map widgetInfoMap = (Map) widgetInfoObj;
                    Object urlObj = widgetInfoMap.get("url");
                    if (urlObj instanceof String) {
                        // widget type 2 maps to image type 1, everything else (a missing type, or
                        // one that is not an Integer) to 0
                        Object typeObj = widgetInfoMap.get("type");
                        int type = typeObj instanceof Integer && ((Integer) typeObj).intValue() == 2 ? 1 : 0;
                        View widget = createWidgetView(bean, (String) urlObj, type);
                        bean.setWidgetView(widget);
                        return;
                    } else {
                        msg = "loadWidgetInfo error, url is null, " + urlObj;
                    }
                } else {
                    msg = "loadWidgetInfo error, widgetInfo is null, " + widgetInfoObj;
                }
            }
        }
        LogUtil.error("ad-gdt", msg);
    }

    public static void logNativePictureSize(NativeAdWrapper bean, NativeUnifiedADData data) {
        String msg;
        if (bean == null || data == null) {
            msg = "wrapMsgNative error, data or view is null";
        } else {
            // Unlike logExpressSize, the picture's own size is used with no margins added.
            int width = data.getPictureWidth();
            int height =  data.getPictureHeight();
            if (width <= 0 || height <= 0) {
                msg = "wrapMsgNative error, width or height <= 0, w:" + width + ",h:" + height;
            } else {
                HashMap<String, String> extraValMap = bean.getAdParam().getValueMap();
                if (extraValMap != null) {
                    extraValMap.put("width", String.valueOf(DensityUtil.pxToDp(AdManager.getInstance().getApplication(), width)));
                    extraValMap.put("height", String.valueOf(DensityUtil.pxToDp(AdManager.getInstance().getApplication(), height)));
                }
                msg = "wrapMsgNative, width:" + width + ",height:" + height;
            }
        }
        LogUtil.d("ad-gdt", msg);
    }

}
