/*
 * Reward-video contract: a network must load and show, while close and clearTimeout default to
 * nothing.
 */
package sdk.internal.ad.agent;

import com.brilavan.ad.common.AdItem;

public abstract class RewardVideoAgent {

    public abstract void loadVideo(AdItem adItem);

    public abstract void show(AdItem adItem);

    public void close(AdItem adItem) {
    }

    public void clearTimeout(int id) {
    }
}
