package example;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilavan.ad.common.AdError;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.common.AdResultState;
import com.brilavan.ad.common.AdSource;
import com.norneVio.adapter.SigmobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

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
        sigmob(activity);
    }

    /** Sigmob: a reward video played through to Close, and a native ad rendered, clicked and closed. */
    private static void sigmob(Activity activity) {
        SigmobAdapter sigmob = new SigmobAdapter();
        AdManager.getInstance().init(activity, sigmob);
        sigmob.loadAdSource(new AdSource("sigmob-app", "sigmob-key"));
        AdItem video = AdManager.getInstance().loadAD("id=601;type=video;name=sigmob;code=reward601:150;price=100;bidding=1");
        TestSupport.idle();
        sigmob.openAD(video, null);
        TestSupport.idle();
        find(activity.getWindow().getDecorView(), "Close").performClick();
        System.out.println("sigmob video rewarded " + video.isOpenSuccess());
        AdItem msg = AdManager.getInstance().loadAD("id=602;type=msg;name=sigmob;code=image602;price=100;bidding=0");
        TestSupport.idle();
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
        System.out.println("sigmob native closed " + (msg.getStatus() == AdItem.STATE_CLOSED));
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
