/*
 * When the item is destroyed, drops its ad from the adapter cache and destroys the SDK ad, doing
 * nothing if no ad was held.
 */
package ad.headline;

import com.norneVio.adapter.HeadlineAdapter;
import com.brilavan.ad.common.AdItem;
import com.brilavan.core.common.utils.LogUtil;

class DestroyCallback implements AdItem.DestroyListener {
    final InteractionCallback interaction;

    DestroyCallback(InteractionCallback interaction) {
        this.interaction = interaction;
    }

    @Override
    public void onDestroy() {
        if (interaction.expressAd != null) {
            // Removing the entry first keeps a later releaseAd or bid-loss call from finding this
            // ad.
            interaction.loadCallback.adapter.adCache.remove(interaction.loadCallback.item.getId());
            interaction.expressAd.destroy();
            LogUtil.debug(HeadlineAdapter.TAG, "nativeUnifiedADData  destroy");
        }
    }
}
