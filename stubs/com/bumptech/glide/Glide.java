// Stand-in for Glide (an AAR that Maven can't put on a class path), with the shrunk names the
// project calls: with(view) gives the view's request manager.
package com.bumptech.glide;

import android.view.View;

public class Glide {

    public static RequestManager with(View view) {
        return new RequestManager(view);
    }
}
