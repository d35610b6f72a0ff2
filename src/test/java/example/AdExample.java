/*
 * Runs one scripted session through AdManager with three network adapters and prints every
 * callback, so the output reads as a walkthrough; it asserts nothing. A single AdParamCallback is
 * registered first and prints start, finish, result and click lines from each item's description.
 * The session first enables the health prompt and lets the channel start open it. Then, for each
 * network, it calls AdManager.init with that adapter and gives it an AdSource. It loads items from
 * parameter strings, opens or renders them, idles the looper and closes them by clicking views
 * with the given labels. Each adapter's init comes before that network's loads.
 */
package example;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brilavan.ad.common.AdContainerImpl;
import com.brilavan.ad.common.AdError;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.common.AdResultState;
import com.brilavan.ad.common.AdSource;
import com.brilavan.ad.nat.NativeAdWrapper;
import com.norneVio.adapter.BaiduAdapter;
import com.norneVio.adapter.HeadlineAdapter;
import com.norneVio.adapter.SigmobAdapter;

import health.auth.HealthAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

import sdk.kit.core.base.channel.ChannelManager;

import testsupport.TestSupport;

import static org.robolectric.Shadows.shadowOf;

/**
 * The example: a game activity starts the core with the network adapters, loads and opens ads
 * through the stand-in SDKs, closes them with their buttons and prints every event.
 */
@RunWith(RobolectricTestRunner.class)
public class AdExample {

    @Test
    public void run() throws Exception {
        TestSupport.reset();
        Activity activity = TestSupport.gameActivity();
        AdManager.getInstance().addADParamCallback(new AdManager.AdParamCallback() {
            @Override
            public void onAdStart(AdItem item) {
                System.out.println("start  " + item.getDescription());
            }

            @Override
            public void onAdFinish(AdItem item, int finishState) {
                System.out.println("finish " + item.getDescription() + " state " + finishState);
            }

            @Override
            public void onAdResult(AdItem item, AdResultState state, AdError error) {
                // The error text is appended, after a space, only when one is given.
                System.out.println("result " + item.getDescription() + " " + state + (error != null ? " " + error : ""));
            }

            @Override
            public void onAdClick(AdItem item) {
                System.out.println("click  " + item.getDescription());
            }
        });

        // Real-name health prompt: the MM channel's init success opens the notice after healthAuthTime.
        AdManager.getInstance().init(activity);
        // healthFlag 1 enables the prompt; the 20 s idled below matches the 20000 ms
        // HealthAuthManagerTest expects when healthAuthTime is empty or not a number.
        TestSupport.setting("healthFlag", "1");
        HealthAuthManager.getInstance().initAuthConfig(false);
        ChannelManager.getInstance().init(activity);
        // Marks the game as opened before time is advanced, the same key HealthAuthManagerTest
        // sets before a deferred toast appears.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(HealthAuthManager.gameOpenKey, true).apply();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20000));
        System.out.println("health prompt " + ShadowDialog.getLatestDialog());
        // Baidu: a bidding plaque and a reward video, each closed with the stand-in's "Close".
        BaiduAdapter baidu = new BaiduAdapter();
        AdManager.getInstance().init(activity, baidu);
        // This source has a null key, while the next network's source below uses an empty string.
        baidu.loadAdSource(new AdSource("baidu-app", null));
        // Both items go through the same sequence: load, idle, open with no container, idle, click
        // "Close", idle, then print whether the open succeeded.
        for (String adParam : new String[]{"id=51;type=plaque;name=baidu;code=bd-plaque:120;price=100;bidding=1",
                "id=52;type=video;name=baidu;code=bd-reward;price=100"}) {
            AdItem item = AdManager.getInstance().loadAD(adParam);
            TestSupport.idle();
            baidu.openAD(item, null);
            TestSupport.idle();
            // The search starts at the decor view rather than the content view, so the button can
            // be found outside the activity's own content.
            TestSupport.click(activity.getWindow().getDecorView(), "Close");
            TestSupport.idle();
            System.out.println("closed " + item.getDescription() + " open success " + item.isOpenSuccess());
        }
        // Headline: a banner, an express plaque the game draws, a full-screen video.
        HeadlineAdapter headline = new HeadlineAdapter();
        AdManager.getInstance().init(activity, headline);
        headline.loadAdSource(new AdSource("5001", ""));
        TestSupport.idle();
        // The banner goes into AdManager's "banner" layout, wrapped in AdContainerImpl for openAD.
        ViewGroup bannerLayout = AdManager.getInstance().getContainerLayout("banner");
        AdItem banner = AdManager.getInstance().loadAD("id=101;type=banner;name=headline;code=801;price=100");
        headline.openAD(banner, new AdContainerImpl(activity, bannerLayout));
        TestSupport.idle();
        // Clicking "Dislike" inside the banner's own layout closes it.
        TestSupport.click(bannerLayout, "Dislike");
        AdItem plaque = AdManager.getInstance().loadAD("id=102;type=plaque;name=headline;code=901:150;price=100;bidding=1;width=300;material=model");
        TestSupport.idle();
        // This plaque is not opened through openAD; the game takes its NativeAdWrapper, puts the
        // media view in its own FrameLayout, attaches that to the content view and renders into
        // it.
        NativeAdWrapper wrapper = headline.getNativeAd(plaque);
        FrameLayout drawn = new FrameLayout(activity);
        drawn.addView(wrapper.getMediaView());
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(drawn);
        // The list of clickable views is empty and the third argument is null.
        wrapper.render(drawn, new ArrayList<View>(), null);
        TestSupport.idle();
        TestSupport.click(drawn, "Dislike");
        AdItem video = AdManager.getInstance().loadAD("id=103;type=plaqueVideo;name=headline;code=601;price=100");
        TestSupport.idle();
        headline.openAD(video, null);
        TestSupport.idle();
        // "Video" and then "Close" are clicked in the content view with no idle between them.
        TestSupport.click(activity.findViewById(android.R.id.content), "Video");
        TestSupport.click(activity.findViewById(android.R.id.content), "Close");
        // Headline splashes: one with an item opened into the "splash" layout, then the cold-start
        // splash (container "splash"; "natSplash" would pick the native one), each skipped.
        ViewGroup splashLayout = AdManager.getInstance().getContainerLayout("splash");
        AdItem splash = AdManager.getInstance().loadAD("id=104;type=splash;name=headline;code=301;price=100");
        TestSupport.idle();
        headline.openAD(splash, new AdContainerImpl(activity, splashLayout));
        TestSupport.idle();
        TestSupport.click(splashLayout, "Skip");
        TestSupport.idle();
        // The arguments are the container name, code 401, the app id "5001" given to loadAdSource
        // above, and an empty string like that source's key.
        headline.openSplash("splash", "401", "5001", "");
        TestSupport.idle();
        TestSupport.click(splashLayout, "Skip");
        TestSupport.idle();
        System.out.println("headline splashes gone " + (splashLayout.getChildCount() == 0));
        sigmob(activity);
    }

    /** Sigmob: a reward video played through to Close, and a native ad rendered, clicked and closed. */
    private static void sigmob(Activity activity) {
        SigmobAdapter sigmob = new SigmobAdapter();
        AdManager.getInstance().init(activity, sigmob);
        sigmob.loadAdSource(new AdSource("sigmob-app", "sigmob-key"));
        // The reward video is opened with no container and closed from the decor view;
        // isOpenSuccess is printed without idling after the Close click.
        AdItem video = AdManager.getInstance().loadAD("id=601;type=video;name=sigmob;code=reward601:150;price=100;bidding=1");
        TestSupport.idle();
        sigmob.openAD(video, null);
        TestSupport.idle();
        TestSupport.click(activity.getWindow().getDecorView(), "Close");
        System.out.println("sigmob video rewarded " + video.isOpenSuccess());
        AdItem msg = AdManager.getInstance().loadAD("id=602;type=msg;name=sigmob;code=image602;price=100;bidding=0");
        TestSupport.idle();
        // The layout carries the img_big and img_close ids from the adapter's R class; big is
        // passed as the only clickable view, and close is clicked last.
        FrameLayout view = new FrameLayout(activity);
        ImageView big = new ImageView(activity);
        big.setId(app.sigmob.ad.R.id.img_big);
        view.addView(big);
        ImageView close = new ImageView(activity);
        close.setId(app.sigmob.ad.R.id.img_close);
        view.addView(close);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        sigmob.getNativeAd(msg).render(view, Collections.<View>singletonList(big), null);
        TestSupport.idle();
        big.performClick();
        close.performClick();
        // After the close click, the printed check compares the item's status with STATE_CLOSED.
        System.out.println("sigmob native closed " + (msg.getStatus() == AdItem.STATE_CLOSED));
    }

}
