package com.brilavan.ad.common;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
        this(activity, activity.findViewById(android.R.id.content));
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getParent() {
        return parent;
    }

    /**
     * Adds the view with its own layout; without one, a banner sits at the bottom centre at its
     * own size and any other view takes the full size.
     */
    @Override
    public void addAdView(View view, String type) {
        if (view.getLayoutParams() != null) {
            parent.addView(view);
        } else if ("banner".equals(type)) {
            parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        } else {
            parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
