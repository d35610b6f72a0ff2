// Stand-in for the Sigmob SDK's WindNativeAdData: one native ad, a video (pattern 1) when its
// placement id holds "video", else an image (2). Binding a view exposes it; its click views and
// media/image views get placeholder content; a tap on the dislike view selects a dislike.
package com.sigmob.windad.natives;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.ArrayList;
import java.util.List;

public class WindNativeAdData {
    private final String placementId;
    private DislikeInteractionCallback dislikeCallback;
    private boolean destroyed;

    public interface DislikeInteractionCallback {
        void onSelected(int position, String value, boolean enforce);

        void onCancel();

        void onShow();
    }

    public interface NativeADMediaListener {
        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();

        void onVideoError(WindAdError error);

        void onVideoLoad();
    }

    WindNativeAdData(String placementId) {
        this.placementId = placementId;
    }

    public int getAdPatternType() {
        return placementId.contains("video") ? 1 : 2;
    }

    public String getTitle() {
        return "Ad " + placementId;
    }

    public String getDesc() {
        return "Sigmob native ad " + placementId;
    }

    /**
     * No icon URL is given in this stub, unlike the real SDK, which returns the ad's icon address.
     */
    public String getIconUrl() {
        return null;
    }

    public Bitmap getAdLogo() {
        Bitmap logo = Bitmap.createBitmap(24, 12, Bitmap.Config.ARGB_8888);
        logo.eraseColor(Color.GRAY);
        return logo;
    }

    /**
     * The activity is ignored and no dislike dialog appears; a tap on the dislike view picks the
     * first choice at once.
     */
    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
        this.dislikeCallback = callback;
    }

    public void bindViewForInteraction(View view, List<View> clickViews, List<View> creativeViews, View dislikeView, final NativeADEventListener listener) {
        List<View> views = new ArrayList<>();
        if (clickViews != null) {
            views.addAll(clickViews);
        }
        if (creativeViews != null) {
            views.addAll(creativeViews);
        }
        for (View clickView : views) {
            clickView.setOnClickListener(v -> {
                if (!destroyed) {
                    listener.onAdClicked();
                }
            });
        }
        if (dislikeView != null) {
            dislikeView.setOnClickListener(v -> {
                if (!destroyed && dislikeCallback != null) {
                    dislikeCallback.onShow();
                    dislikeCallback.onSelected(0, "not interested", false);
                }
            });
        }
        WindAds.post(() -> {
            if (!destroyed) {
                listener.onAdExposed();
            }
        });
    }

    public void bindMediaView(ViewGroup container, final NativeADMediaListener listener) {
        TextView video = new TextView(container.getContext());
        video.setText("Video");
        video.setBackgroundColor(Color.BLACK);
        container.addView(video, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        WindAds.post(() -> {
            listener.onVideoLoad();
            listener.onVideoStart();
        });
    }

    /**
     * The views get a light gray fill and defaultImageRes is unused, where the real SDK loads the
     * ad's pictures into them.
     */
    public void bindImageViews(List<ImageView> imageViews, int defaultImageRes) {
        for (ImageView imageView : imageViews) {
            if (imageView != null) {
                imageView.setImageDrawable(new ColorDrawable(Color.LTGRAY));
            }
        }
    }

    public void destroy() {
        destroyed = true;
    }
}
