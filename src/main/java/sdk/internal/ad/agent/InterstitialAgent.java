package sdk.internal.ad.agent;

import com.brilavan.ad.common.AdItem;

/**
 * Plaques and plaque videos; a network without one of them leaves its methods as they are.
 */
public abstract class InterstitialAgent {

    public void loadPlaque(AdItem adItem) {
    }

    public void showPlaque(AdItem adItem) {
    }

    public void closePlaque(AdItem adItem) {
    }

    public void loadPlaqueVideo(AdItem adItem) {
    }

    public void showPlaqueVideo(AdItem adItem) {
    }

    public void closePlaqueVideo(AdItem adItem) {
    }

    public void clearTimeout(int id) {
    }
}
