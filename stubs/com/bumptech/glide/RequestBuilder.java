// Stand-in for Glide's RequestBuilder: f() and i() are request options that change nothing here;
// into(view) loads the URL through the project's ImageLoader and sets the image on the view.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.brilavan.core.common.image.ImageLoader;

public class RequestBuilder<T> {
    private final View view;
    private String url;

    RequestBuilder(View view) {
        this.view = view;
    }

    public RequestBuilder<T> load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder<T> f() {
        return this;
    }

    public RequestBuilder<T> i() {
        return this;
    }

    public void into(final ImageView target) {
        ImageLoader.getInstance().load(view.getContext(), url, new ImageLoader.Callback() {
            @Override
            public void onLoaded(String loaded, Bitmap bitmap) {
                target.setImageBitmap(bitmap);
            }

            @Override
            public void onFailed(String failed, String message) {
            }
        });
    }
}
