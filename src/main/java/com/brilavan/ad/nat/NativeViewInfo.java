package com.brilavan.ad.nat;

import android.view.View;

/**
 * The view the game drew for a native ad.
 */
public class NativeViewInfo {
    private final View view;

    public NativeViewInfo(View view) {
        this.view = view;
    }

    public View getView() {
        return view;
    }
}
