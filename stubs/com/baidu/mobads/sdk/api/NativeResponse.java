// Stand-in for the Baidu ad SDK's NativeResponse: one feed ad, made from its placement id. The id
// decides the material: "group" gives three pictures, "video" a video URL, "shake" a shake view,
// "download" an app-download ad; ":<n>" is the ECPM level. Images are file URLs under the id.
// registerViewForInteraction reports the exposure on the main looper and a click on each click view.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

public class NativeResponse {
    private final Context context;
    private final String placementId;

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int code);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    public interface AdShakeViewListener {
        void onDismiss();
    }

    NativeResponse(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    private String url(String name) {
        return "file:/baidu/" + placementId + "/" + name;
    }

    public String getTitle() {
        return "Baidu " + placementId;
    }

    public String getDesc() {
        return "Feed ad of " + placementId;
    }

    public String getIconUrl() {
        return url("icon.png");
    }

    public String getImageUrl() {
        return url("image.png");
    }

    public List<String> getMultiPicUrls() {
        return placementId.contains("group") ? Arrays.asList(url("1.png"), url("2.png"), url("3.png")) : null;
    }

    public String getVideoUrl() {
        return placementId.contains("video") ? url("video.mp4") : null;
    }

    public boolean isNeedDownloadApp() {
        return placementId.contains("download");
    }

    public String getECPMLevel() {
        return BDAdConfig.ecpmOf(placementId);
    }

    public View renderShakeView(int width, int height, AdShakeViewListener listener) {
        if (!placementId.contains("shake")) {
            return null;
        }
        TextView view = new TextView(context);
        view.setText("Shake");
        view.setBackgroundColor(Color.YELLOW);
        return view;
    }

    public void registerViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, final AdInteractionListener listener) {
        BDAdConfig.MAIN.post(new Runnable() {
            @Override
            public void run() {
                listener.onADExposed();
            }
        });
        for (View clickView : clickViews) {
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAdClick();
                }
            });
        }
    }

    public void biddingSuccess(String price) {
        Log.i(BDAdConfig.TAG, "feed " + placementId + " biddingSuccess " + price);
    }

    public void biddingFail(String reason) {
        Log.i(BDAdConfig.TAG, "feed " + placementId + " biddingFail " + reason);
    }
}
