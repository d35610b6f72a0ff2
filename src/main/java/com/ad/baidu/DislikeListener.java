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
    public void onDislikeItemClick(String reason) {
        Log.i(interactionListener.loadListener.expressAd.tag, "onDislikeItemClick: " + reason);
        // Only items of type "plaque" get onClosed. Every item is still removed from AdManager
        // and finished.
        if (interactionListener.loadListener.item.getType().equals("plaque"))
            interactionListener.loadListener.item.onClosed();
        AdManager.getInstance().removeAd(interactionListener.loadListener.item);
        interactionListener.loadListener.item.finish();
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
