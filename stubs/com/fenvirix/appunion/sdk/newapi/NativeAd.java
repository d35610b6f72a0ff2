// Stand-in for the app-union ad SDK's NativeAd: loads ads for an app key and takes their clicks.
// An app key starting with "nofill" gets no ads; the answers come on the main looper.
package com.fenvirix.appunion.sdk.newapi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class NativeAd {
    private static final String TAG = "AppUnionNativeAd";
    private static int requestCount;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String appKey;

    public interface NativeAdResponseLoadListener {
        void loadFailed(String errorMsg);

        void loadSuccess(String channelKey);
    }

    public interface NativeAdLikeLoadListener {
        void loadFailed(String errorMsg);

        void loadSuccess(List<NativeData> dataList);
    }

    public NativeAd(Context context, String appKey) {
        this.appKey = appKey;
    }

    public void loadADResonseData(int numAds, final NativeAdResponseLoadListener listener) {
        final String requestId = appKey + "_" + (++requestCount);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (noFill()) {
                    listener.loadFailed("no fill: " + appKey);
                } else {
                    listener.loadSuccess(requestId);
                }
            }
        });
    }

    public void loadLikeAd(final int count, final NativeAdLikeLoadListener listener) {
        final String requestId = appKey + "_" + (++requestCount);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (noFill()) {
                    listener.loadFailed("no fill: " + appKey);
                    return;
                }
                List<NativeData> dataList = new ArrayList<>();
                for (int i = 0; i < count; i++) {
                    dataList.add(new NativeData(requestId + "_" + i));
                }
                listener.loadSuccess(dataList);
            }
        });
    }

    private boolean noFill() {
        return appKey == null || appKey.startsWith("nofill");
    }

    public void onNativeDataClick(boolean turn, String trackKey) {
        Log.i(TAG, "click " + trackKey + " turn " + turn);
    }
}
