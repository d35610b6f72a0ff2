package sdk.kit.core.base.channel;

import android.app.Activity;

import com.brilavan.core.common.utils.LogUtil;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the game's activity, starts the pay channel and tells every listener each channel's init
 * result.
 */
public class ChannelManager {
    private static final ChannelManager instance = new ChannelManager();

    private Activity activity;
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onResult(ChannelType channelType, ChannelResult result);
    }

    public static ChannelManager getInstance() {
        return instance;
    }

    /**
     * The game's start: keeps its activity and starts the MM pay channel, which reports through
     * onResult.
     */
    public void init(Activity activity) {
        this.activity = activity;
        MmPayChannel.init(activity);
    }

    public Activity getActivity() {
        return activity;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * A channel reports its init result here; every listener hears it.
     */
    public void onResult(ChannelType channelType, ChannelResult result) {
        LogUtil.info("ChannelManager", "channel " + channelType + " init " + result);
        for (Listener listener : listeners) {
            listener.onResult(channelType, result);
        }
    }
}
