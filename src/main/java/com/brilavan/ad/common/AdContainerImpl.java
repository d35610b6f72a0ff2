package com.brilavan.ad.common;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A container over one view group of an activity.
 */
public class AdContainerImpl implements AdContainer {
    private final Activity activity;
    private final ViewGroup parent;

    public AdContainerImpl(Activity activity, ViewGroup parent) {
        this.activity = activity;
        this.parent = parent;
    }

    /** A container over the activity's content. */
    public AdContainerImpl(Activity activity) {
        this(activity, (ViewGroup) activity.findViewById(android.R.id.content));
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getParent() {
        return parent;
    }

    /**
     * Adds the view with its own layout, or full size when it has none.
     */
    @Override
    public void addAdView(View view, String type) {
        if (view.getLayoutParams() == null) {
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            parent.addView(view);
        }
    }
}
