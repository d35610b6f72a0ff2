/*
 * A network's banner contract: load an item, show it in a container, close it; clearTimeout does
 * nothing.
 */
package sdk.internal.ad.agent;

import com.brilavan.ad.common.AdContainer;
import com.brilavan.ad.common.AdItem;

public abstract class BannerAgent {

    public abstract void load(AdItem adItem);

    public abstract void show(AdItem adItem, AdContainer adContainer);

    public abstract void close(AdItem adItem);

    public void clearTimeout(int id) {
    }
}
