package sdk.kit.core.base.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;

import com.brilavan.ad.R;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.kinetic.jni.MmChnlManager;

/**
 * Views and values the game gives the ads: the splash placeholder, the orientation and settings.
 */
public class AdViewFactory {
    private static final AdViewFactory instance = new AdViewFactory();

    public static AdViewFactory getInstance() {
        return instance;
    }

    /**
     * The placeholder shown while a splash ad loads: a plain view on the splash background. The
     * placeholder draws no logo, so showLogo changes nothing.
     */
    public View createView(Activity activity, boolean showLogo) {
        View view = new View(activity);
        view.setBackgroundResource(R.drawable.vigame_splash_bg);
        return view;
    }

    /** 0 when the game's activity is landscape, 1 when portrait. */
    public int getOrientation() {
        Activity activity = AdManager.getInstance().getActivity();
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE ? 0 : 1;
    }

    /** A value of the settings file. */
    public String getConfig(String key) {
        return MmChnlManager.getValueForKey(key);
    }
}
