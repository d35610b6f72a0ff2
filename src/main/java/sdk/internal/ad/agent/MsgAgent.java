package sdk.internal.ad.agent;

import com.brilavan.ad.common.AdItem;

/**
 * The native types; a network fills in the ones it serves.
 */
public abstract class MsgAgent {

    public void loadMsg(AdItem adItem) {
    }

    public void loadIcon(AdItem adItem) {
    }

    public void loadNatSplash(AdItem adItem) {
    }

    public void loadDraw(AdItem adItem) {
    }

    public void loadYuans(AdItem adItem) {
    }

    public void clearTimeout(int id) {
    }
}
