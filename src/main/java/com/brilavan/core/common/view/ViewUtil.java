/*
 * Small view helpers: detaching a view from its parent, emptying a group, and reading an
 * activity's orientation. The first two do nothing when given null.
 */
package com.brilavan.core.common.view;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewUtil {

    public static void removeFromParent(View view) {
        if (view != null) {
            ViewParent parent = view.getParent();
            // A parent that is not a ViewGroup, such as the root view's parent, cannot remove
            // children, so the view is left where it is.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
    }

    public static void clearViews(ViewGroup group) {
        if (group != null) {
            group.removeAllViews();
        }
    }

    public static boolean isPortrait(Activity activity) {
        // Anything but landscape counts as portrait, including an undefined orientation.
        return activity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }
}
