package ad.headline;

import android.app.Activity;
import android.view.ViewGroup;

import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdItem;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Base type of the Headline ad classes: plain methods that do nothing until a subclass overrides
 * them; HeadlineSplash overrides none of them.
 */
public class SplashBase {

    void bindDislike(TTNativeExpressAd ad, ViewGroup view, AdItem item) {
    }

    public void releaseAd(AdItem item) {
    }

    public void onClose(AdItem item) {
    }

    public void loadAd(AdItem item) {
    }

    public void initSize(Activity activity) {
    }

    public void showVideo(AdItem item, AdContainer adContainer) {
    }

    public void removeAd(AdItem item) {
    }

    public void loadVideo(AdItem item) {
    }
}
