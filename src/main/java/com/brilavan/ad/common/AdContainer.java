package com.brilavan.ad.common;

import android.app.Activity;
import android.view.View;

/**
 * Where an ad is shown.
 */
public interface AdContainer {
    Activity getActivity();

    void addAdView(View view, String type);
}
