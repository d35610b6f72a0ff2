// Stand-in for Glide's RequestManager: l() asks for a request of one still image, load(url) for
// the default one; both load the same way here.
package com.bumptech.glide;

import android.view.View;

public class RequestManager {
    private final View view;

    RequestManager(View view) {
        this.view = view;
    }

    public RequestBuilder<Object> l() {
        return new RequestBuilder<>(view);
    }

    public RequestBuilder<Object> load(String url) {
        return new RequestBuilder<>(view).load(url);
    }
}
