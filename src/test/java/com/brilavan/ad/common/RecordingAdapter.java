/*
 * Gives BaseAdapter agents that only write down what reaches them, so tests can see which agent
 * method a routed call hit. Each overridden agent method appends "prefix type" to calls. The init
 * agent appends "init <appId>" and never calls its callback, so init completion has to come from
 * elsewhere, as BaseAdapterTest does with setADInitState. checkAD does nothing, and getName
 * returns "rec", the name used in the test items.
 */
package com.brilavan.ad.common;

import java.util.ArrayList;
import java.util.List;

import sdk.internal.ad.agent.BannerAgent;
import sdk.internal.ad.agent.InitAgent;
import sdk.internal.ad.agent.InterstitialAgent;
import sdk.internal.ad.agent.MsgAgent;
import sdk.internal.ad.agent.RewardVideoAgent;
import sdk.internal.ad.agent.SplashAgent;

/** An adapter whose agents write down each call as "agent.method type". */
public class RecordingAdapter extends BaseAdapter {
    /**
     * Public and kept in call order, so tests compare it against a whole expected list.
     */
    public final List<String> calls = new ArrayList<>();

    public RecordingAdapter() {
        baseBannerAgent = new BannerAgent() {
            public void load(AdItem item) { record("banner.load", item); }
            public void show(AdItem item, AdContainer container) { record("banner.show", item); }
            public void close(AdItem item) { record("banner.close", item); }
        };
        // Only the plaque and plaque-video methods are overridden here; the agent's other methods
        // keep their inherited behaviour and record nothing.
        baseIntersitialAgent = new InterstitialAgent() {
            public void loadPlaque(AdItem item) { record("plaque.load", item); }
            public void showPlaque(AdItem item) { record("plaque.show", item); }
            public void loadPlaqueVideo(AdItem item) { record("plaqueVideo.load", item); }
        };
        baseRewardVideoAgent = new RewardVideoAgent() {
            public void loadVideo(AdItem item) { record("video.load", item); }
            public void show(AdItem item) { record("video.show", item); }
        };
        baseSplashAgent = new SplashAgent() {
            public void load(AdItem item) { record("splash.load", item); }
        };
        baseMsgAgent = new MsgAgent() {
            public void loadMsg(AdItem item) { record("msg.load", item); }
            // Also receives miniVideo items in BaseAdapterTest, so its entry can read "icon.load
            // miniVideo".
            public void loadIcon(AdItem item) { record("icon.load", item); }
            public void loadNatSplash(AdItem item) { record("natSplash.load", item); }
            public void loadDraw(AdItem item) { record("draw.load", item); }
            public void loadYuans(AdItem item) { record("yuans.load", item); }
        };
        baseInitAgent = new InitAgent() {
            // Records only the app id; leaving the callback uncalled keeps BaseAdapter waiting for
            // init until the state is set some other way.
            public void loadSource(AdSource source, Callback callback) { calls.add("init " + source.getAppId()); }
        };
    }

    private void record(String call, AdItem item) {
        // Uses the item's type, not its id, so two items of the same type give identical entries.
        calls.add(call + " " + item.getType());
    }

    @Override
    public String getName() {
        return "rec";
    }

    @Override
    public void checkAD(AdItem adItem) {
    }
}
