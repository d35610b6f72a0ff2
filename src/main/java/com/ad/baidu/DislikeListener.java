/*
 * Handles the user picking a dislike reason on an express ad by telling the framework and closing
 * the item. Showing and closing the dislike window are only logged.
 */
package com.ad.baidu;

import android.util.Log;

import com.baidu.mobads.sdk.api.ExpressResponse;
import com.brilavan.ad.common.AdManager;

class DislikeListener implements ExpressResponse.ExpressDislikeListener {
    final ExpressInteractionListener interactionListener;


    DislikeListener(ExpressInteractionListener interactionListener) {
        this.interactionListener = interactionListener;
    }

    @Override
    public void onDislikeItemClick(String s) {
        Log.i(interactionListener.loadListener.expressAd.tag, "onDislikeItemClick: " + s);
        // Only items with style "plaque" get notifyDislike. Every item still triggers
        // AdManager.onDislike for its slot and is closed.
        if (interactionListener.loadListener.item.getStyle().equals("plaque"))
            interactionListener.loadListener.item.notifyDislike();
        AdManager.getInstance().onDislike(interactionListener.loadListener.item.getSlotId());
        interactionListener.loadListener.item.close();
    }

    @Override
    public void onDislikeWindowClose() {
        Log.i(interactionListener.loadListener.expressAd.tag, "onDislikeWindowClose");
    }

    @Override
    public void onDislikeWindowShow() {
        Log.i(interactionListener.loadListener.expressAd.tag, "onDislikeWindowShow");
    }
}
