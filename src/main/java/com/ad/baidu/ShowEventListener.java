/*
 * Reports the show event for an express ad's item when the framework renders its wrapper, reaching
 * the item through the interaction and load listeners and ignoring the view arguments.
 */
package com.ad.baidu;

import android.view.View;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.internal.Inspent;
import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeViewInfo;

import java.util.List;

class ShowEventListener implements NativeData.NativeRenderListener {
    final ExpressInteractionListener interactionListener;

    ShowEventListener(ExpressInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void onRender(NativeViewInfo nativeViewInfo, List<View> list, FrameLayout.LayoutParams layoutParams) {
        Inspent.tjShowEvent(interactionListener.loadListener.item);
    }
}
