package sdk.internal.ad.agent;

import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdItem;

/**
 * Splashes with an item (load, show, close) and the cold-start splash (open), which has none.
 */
public abstract class SplashAgent {
    public InitAgent initAgent;

    public void load(AdItem adItem) {
    }

    public void show(AdItem adItem, AdContainer adContainer) {
    }

    public void close() {
    }

    public void open(String container, String posId, String appid, String token) {
    }

    public void clearTimeout(int id) {
    }
}
