package example;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.brilavan.ad.common.AdError;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.common.AdResultState;

import health.auth.HealthAuthManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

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
                System.out.println("result " + item.getDescription() + " " + state + (error != null ? " " + error : ""));
            }

            @Override
            public void onAdClick(AdItem item) {
                System.out.println("click  " + item.getDescription());
            }
        });
        // Each network adds its part here.

        // Real-name health prompt: the MM channel's init success opens the notice after healthAuthTime.
        AdManager.getInstance().init(activity);
        TestSupport.setting("healthFlag", "1");
        HealthAuthManager.getInstance().initAuthConfig(false);
        ChannelManager.getInstance().init(activity);
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(HealthAuthManager.gameOpenKey, true).apply();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20000));
        System.out.println("health prompt " + ShadowDialog.getLatestDialog());
    }
}
