package example;

import android.app.Activity;

import com.brilavan.ad.common.AdError;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.common.AdResultState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testsupport.TestSupport;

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
    }
}
