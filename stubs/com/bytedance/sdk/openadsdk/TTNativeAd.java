package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Headline (CSJ) SDK's TTNativeAd. Its one picture is a solid-colour PNG that
 * the stand-in draws at a twentieth of the slot's accepted image size and writes to the cache
 * folder, so that its file URL loads offline. Registering a view makes a tap on the click view a
 * click and tells the show on the main looper.
 */
public class TTNativeAd {
    private final List<TTImage> images = new ArrayList<>();

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    TTNativeAd(Context context, AdSlot slot) {
        Bitmap picture = Bitmap.createBitmap(Math.max(1, slot.getImgAcceptedWidth() / 20),
                Math.max(1, slot.getImgAcceptedHeight() / 20), Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(255, 140, 0));
        try {
            File file = File.createTempFile("tt_feed", ".png", context.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            images.add(new TTImage(file.toURI().toString()));
        } catch (IOException e) {
            Log.w(TTAdNative.TAG, "picture of " + slot.getCodeId() + " not written: " + e);
        }
    }

    public List<TTImage> getImageList() {
        return images;
    }

    public void registerViewForInteraction(ViewGroup container, View clickView, AdInteractionListener listener) {
        clickView.setOnClickListener(v -> listener.onAdClicked(v, this));
        TTAdNative.post(() -> listener.onAdShow(this));
    }
}
