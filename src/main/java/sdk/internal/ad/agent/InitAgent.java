package sdk.internal.ad.agent;

import com.brilavan.ad.common.AdSource;

/**
 * Starts one network's SDK. finished turns true through AdManager.setADInitState, and until then
 * BaseAdapter.loadAD retries its loads.
 */
public abstract class InitAgent {
    public boolean finished = false;

    public abstract void loadSource(AdSource adSource, Callback callback);

    public interface Callback {
    }
}
