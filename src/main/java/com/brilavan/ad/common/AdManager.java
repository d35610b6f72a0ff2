package com.brilavan.ad.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.ThreadUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The mediation core: keeps the game's activity, the network adapters by name and the ad items by
 * id, and passes every item event to the AdParamCallbacks.
 */
public class AdManager {
    private static final String TAG = "AdManager";
    private static final AdManager instance = new AdManager();

    private Application application;
    private Activity activity;
    private Activity currentActivity;
    private final HashMap<String, BaseAdapter> adapters = new LinkedHashMap<>();
    private final HashMap<Integer, AdItem> items = new HashMap<>();
    private final HashMap<String, FrameLayout> layouts = new HashMap<>();
    private final List<AdParamCallback> callbacks = new CopyOnWriteArrayList<>();

    public interface AdParamCallback {
        void onAdStart(AdItem adItem);

        void onAdFinish(AdItem adItem, int finishState);

        void onAdResult(AdItem adItem, AdResultState state, AdError error);

        void onAdClick(AdItem adItem);
    }

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * The game's start: keeps its activity, follows the top activity and starts each adapter.
     */
    public void init(Activity activity, BaseAdapter... adapters) {
        this.activity = activity;
        this.currentActivity = activity;
        if (application != activity.getApplication()) {
            application = activity.getApplication();
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle savedInstanceState) {
                    currentActivity = a;
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                    currentActivity = a;
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    if (a == currentActivity) {
                        currentActivity = AdManager.this.activity;
                    }
                }
            });
        }
        for (BaseAdapter adapter : adapters) {
            this.adapters.put(adapter.getName(), adapter);
            adapter.init(activity);
        }
    }

    public Application getApplication() {
        return application;
    }

    /** The game's activity. */
    public Activity getActivity() {
        return activity;
    }

    /** The activity on top. */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    /** True when the top activity is no longer the game's. */
    public boolean isActivityChanged() {
        return currentActivity != activity;
    }

    /**
     * Builds the item of adParam, keeps it by id and hands it to its network's adapter to load.
     */
    public AdItem loadAD(String adParam) {
        AdItem item = new AdItem(adParam);
        items.put(item.getId(), item);
        BaseAdapter adapter = adapters.get(item.getName());
        if (adapter == null) {
            item.onLoadFailed("", "no adapter " + item.getName());
        } else {
            adapter.loadAD(item);
        }
        return item;
    }

    /**
     * Opens the item of adParam (the one kept under its id, else a new one) through its adapter,
     * over the activity on top, on the next main-loop turn.
     */
    public void setAdParam(String adParam) {
        AdItem parsed = new AdItem(adParam);
        AdItem kept = items.get(parsed.getId());
        final AdItem opened = kept != null ? kept : parsed;
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                BaseAdapter adapter = adapters.get(opened.getName());
                if (adapter == null) {
                    opened.onShowFailed("", "no adapter " + opened.getName());
                    return;
                }
                adapter.openAD(opened, new AdContainerImpl(getCurrentActivity()));
            }
        });
    }

    public void removeAd(AdItem adItem) {
        items.remove(adItem.getId());
    }

    /**
     * A full-size layout per name, laid over the game activity's content.
     */
    public ViewGroup getContainerLayout(String name) {
        FrameLayout layout = layouts.get(name);
        if (layout == null) {
            layout = new FrameLayout(activity);
            layouts.put(name, layout);
        }
        if (layout.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layout;
    }

    /** Marks the named adapter's SDK start as over, so that its loads go ahead. */
    public void setADInitState(boolean success, String name) {
        LogUtil.info(TAG, name + " init " + (success ? "success" : "fail"));
        BaseAdapter adapter = adapters.get(name);
        if (adapter != null && adapter.baseInitAgent != null) {
            adapter.baseInitAgent.finished = true;
        }
    }

    public void addADParamCallback(AdParamCallback callback) {
        callbacks.add(callback);
    }

    public void removeADParamCallback(AdParamCallback callback) {
        callbacks.remove(callback);
    }

    /** A bid wins when it reaches the item's floor price; a lost bid ends the item's load. */
    void settleBid(AdItem item, int price) {
        boolean win = price >= item.getEcpm();
        LogUtil.info(TAG, item.getDescription() + " bid " + price + " floor " + item.getEcpm() + (win ? " wins" : " loses"));
        AdItem.BidListener listener = item.getBidListener();
        if (listener != null) {
            if (win) {
                listener.onWin();
            } else {
                listener.onFail();
            }
        }
        if (!win) {
            item.onLoadFailed("", "bid lost");
        }
    }

    void notifyResult(AdItem item, AdResultState state, AdError error) {
        for (AdParamCallback callback : callbacks) {
            callback.onAdResult(item, state, error);
        }
    }

    void notifyStart(AdItem item) {
        for (AdParamCallback callback : callbacks) {
            callback.onAdStart(item);
        }
    }

    void notifyClick(AdItem item) {
        for (AdParamCallback callback : callbacks) {
            callback.onAdClick(item);
        }
    }

    void notifyFinish(AdItem item, int finishState) {
        for (AdParamCallback callback : callbacks) {
            callback.onAdFinish(item, finishState);
        }
    }
}
