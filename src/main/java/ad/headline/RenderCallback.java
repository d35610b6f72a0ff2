/*
 * When the wrapper's view is rendered, reports a win for a bidding item's cached ad at its
 * converted price, then binds the dislike dialog to the rendered view.
 */
package ad.headline;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilavan.ad.nat.NativeData;
import com.brilavan.ad.nat.NativeViewInfo;

import ad.internal.common.util.PriceConverter;

import java.util.List;

class RenderCallback implements NativeData.NativeRenderListener {
    final InteractionCallback interaction;

    RenderCallback(InteractionCallback interaction) {
        this.interaction = interaction;
    }

    @Override
    public void onRender(NativeViewInfo data, List<View> clickViews, FrameLayout.LayoutParams params) {
        View view = data.getView();
        boolean isBidding = interaction.loadCallback.item.isBidding();
        if (isBidding) {
            // Requires the ad to still be cached under the item id, with a price in its extra
            // info.
            interaction.loadCallback.adapter.adCache.get(interaction.loadCallback.item.getId()).win((double) PriceConverter.toWinPrice((Integer) interaction.loadCallback.adapter.adCache.get(interaction.loadCallback.item.getId()).getMediaExtraInfo().get("price")));
        }
        // Without a view, no dislike callback is bound.
        if (view != null) {
            interaction.loadCallback.adapter.bindDislike(interaction.expressAd, (ViewGroup) view, interaction.loadCallback.item);
        }
    }
}
