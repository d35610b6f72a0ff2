/*
 * Reports a bidding result to the SDK ad. On a win, it calls win with the converted price and
 * marks the item loaded with the shared wrapper. On a loss, it reports a loss for the cached ad
 * and drops it from the adapter cache.
 */
package ad.headline;

import com.norneVio.adapter.HeadlineAdapter;
import com.brilavan.ad.common.AdItem;
import com.brilavan.core.common.utils.LogUtil;

import ad.internal.common.util.PriceConverter;

class BidCallback implements AdItem.BidListener {
    final InteractionCallback interaction;

    BidCallback(InteractionCallback interaction) {
        this.interaction = interaction;
    }

    @Override
    public void onWin() {
        LogUtil.info(HeadlineAdapter.TAG, "Headlinemodel bid onWin");
        interaction.expressAd.win((double) PriceConverter.toWinPrice((Integer) interaction.expressAd.getMediaExtraInfo().get("price")));
        interaction.loadCallback.item.onLoadSuccess(interaction.wrapper);
    }

    @Override
    public void onFail() {
        LogUtil.info(HeadlineAdapter.TAG, "Headlinemodel bid onFail");
        // The loss is reported only while the item's id is still cached; the removal below runs
        // either way.
        if (interaction.loadCallback.adapter.adCache.get(interaction.loadCallback.item.getId()) != null) {
            interaction.loadCallback.adapter.adCache.get(interaction.loadCallback.item.getId()).loss((double) PriceConverter.toLossPrice((Integer) interaction.loadCallback.adapter.adCache.get(interaction.loadCallback.item.getId()).getMediaExtraInfo().get("price")), "102", null);
        }
        interaction.loadCallback.adapter.adCache.remove(interaction.loadCallback.item.getId());
    }
}
