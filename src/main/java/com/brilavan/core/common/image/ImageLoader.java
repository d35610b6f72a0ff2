/*
 * Loads a bitmap from a URL. Each load starts a new thread, which opens the URL and decodes the
 * stream. The result is then posted through ThreadUtils.post, where the callback gets onLoaded or
 * onFailed. The one shared instance holds no state between loads.
 */
package com.brilavan.core.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brilavan.core.common.utils.ThreadUtils;

import java.io.InputStream;
import java.net.URL;

/**
 * Decodes the image at a URL (file, http or https) off the main thread and answers on it.
 */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    public interface Callback {
        void onLoaded(String url, Bitmap bitmap);

        void onFailed(String url, String message);
    }

    public static ImageLoader getInstance() {
        return instance;
    }

    public void load(Context context, final String url, final Callback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                // Stays the message when decodeStream returns null without throwing, as for data
                // that is not an image.
                String message = "not an image";
                try (InputStream in = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    message = e.toString();
                }
                // Copied into finals so that the posted runnable can read them.
                final Bitmap result = bitmap;
                final String error = message;
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result != null) {
                            callback.onLoaded(url, result);
                        } else {
                            callback.onFailed(url, error);
                        }
                    }
                });
            }
        }).start();
    }
}
