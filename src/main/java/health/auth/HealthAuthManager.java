/*
 * Coordinates a one-time health authorization prompt. initAuthConfig registers an AuthCallback
 * unless the persisted isHealthFlag is set. checkAndShowAuth gates on the channel healthFlag and
 * the auth state. It then either takes a brand-specific path or shows an AuthDialog sized through
 * resizeDialog and computeDialogWidth. The flags and width cache last for the process, while the
 * isHealthFlag preference persists across runs.
 */
package health.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;

import sdk.kit.core.base.channel.ChannelManager;
import sdk.kit.core.base.ads.AdViewFactory;

import com.brilavan.core.common.screen.DensityUtil;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.SharedPrefsUtil;
import com.brilavan.core.kinetic.common.param.Utils;
import com.brilavan.core.kinetic.jni.MmChnlManager;
import com.brilavan.core.kinetic.jni.UmengNative;

import game.health.auth.util.AuthUtils;

import java.util.HashMap;
import java.util.Map;

import brilavan.pay.common.dialog.AuthDialog;
import brilavan.pay.common.dialog.HuaweiAuthDialogActivity;
import brilavan.pay.common.dialog.MiAuthDialogActivity;
import brilavan.pay.common.dialog.VivoAuthDialogActivity;

public class HealthAuthManager {

    /**
     * The instance is created eagerly, so getInstance never returns null and every caller shares
     * the flags and width cache below.
     */
    private static HealthAuthManager instance = new HealthAuthManager();
    private AuthDialog authDialog;

    /**
     * Holds the last width given to each dialog class name; computeDialogWidth only lets a stored
     * width shrink.
     */
    private Map<String, Integer> dialogWidths = new HashMap<>();

    /**
     * Returns null when there is no dialog or window. A dialog that is not showing gets its
     * current attributes back with no width change, so only a showing dialog is resized.
     */
    private WindowManager.LayoutParams resizeDialog(Dialog dialog, float widthScale) {
        if (dialog == null || !dialog.isShowing()) {
            if (dialog != null) {
                return dialog.getWindow().getAttributes();
            }
            return null;
        }

        Window window = dialog.getWindow();
        if (window == null) {
            return null;
        }

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = computeDialogWidth(dialog.getClass().getName(), widthScale);
        window.setAttributes(params);

        return params;
    }

    /**
     * The width is widthScale times the shorter screen side, capped at 750dp scaled the same way,
     * then clamped to any earlier width for this class. Example: 1080x2340 at density 3 makes
     * 750dp equal 2250px; 1080 is not above that, so a scale of 0.8 gives 864.
     */
    private int computeDialogWidth(String dialogName, float widthScale) {
        Activity activity = ChannelManager.getInstance().getActivity();
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = activity.getResources().getDisplayMetrics().heightPixels;

        int shortSide = screenWidth;
        if (screenHeight <= screenWidth) {
            shortSide = screenHeight;
        }

        int maxDialogWidth = (int) (shortSide * widthScale);
        int maxWidthPx = DensityUtil.dip2px(activity, 750.0f);

        // wider than 750dp: fall back to the scaled 750dp width
        if (shortSide > maxWidthPx) {
            maxDialogWidth = (int) (maxWidthPx * widthScale);
        }

        // never grow past a width already used for this dialog class
        Integer cachedWidth = this.dialogWidths.get(dialogName);
        // A stored 0 counts as no entry. With 864 cached, a later result of 900 still returns 864,
        // while a result of 700 replaces it.
        if (cachedWidth != null && cachedWidth != 0) {
            int resultWidth = Math.min(cachedWidth, maxDialogWidth);
            this.dialogWidths.put(dialogName, resultWidth);
            return resultWidth;
        }

        this.dialogWidths.put(dialogName, maxDialogWidth);
        return maxDialogWidth;
    }

    /**
     * Gives the delay for AuthCallback's task: the healthAuthTime config value parsed as an int.
     * It falls back to 20000 when the value is empty or cannot be parsed; zero or negative values
     * pass through unchanged.
     */
    final int getHealthAuthTime() {
        String value = AdViewFactory.getInstance().getConfig("healthAuthTime");
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (Exception e) {
                return 20000;
            }
        }
        return 20000;
    }

    /**
     * Set by the first showVirtualAuthDialog call that passes its checks and never cleared, so
     * every later call returns early.
     */
    boolean authStarted = false;

    public static HealthAuthManager getInstance() {
        return instance;
    }

    /**
     * Polling runs on a new thread because AuthWaitTask sleeps between checks. Nothing happens
     * when there is no current activity.
     */
    private void waitForGameActivity() {
        Activity gameActivity = ChannelManager.getInstance().getActivity();
        if (gameActivity == null) {
            return;
        }

        Thread thread = new Thread(new AuthWaitTask(this, gameActivity));
        thread.start();
    }

    /**
     * Returns null when no AuthDialog exists. Otherwise the dialog gets 0.8 of the computed width,
     * and its height is forced to wrap its content.
     */
    public WindowManager.LayoutParams getDialogLayoutParams() {
        if (this.authDialog == null) {
            return null;
        }

        WindowManager.LayoutParams params = resizeDialog(this.authDialog, 0.8f);

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.authDialog.getWindow().setAttributes(params);
        return params;
    }

    public void checkAndShowAuth(boolean mainChannel) {
        String healthFlag = MmChnlManager.getValueForKey("healthFlag");
        boolean authFlag = AuthUtils.isAuthOpen();

        boolean healthEnabled = false;
        if (!TextUtils.isEmpty(healthFlag) && healthFlag.equals("1")) {
            healthEnabled = true;
        }

        LogUtil.info("pay-common", "authOpen:" + authFlag + " openHealth =" + healthEnabled + " mainChannel = " + mainChannel);

        // Nothing is shown when auth is already open, or when healthFlag is anything other than
        // "1", including when it is missing.
        if (authFlag || !healthEnabled) {
            return;
        }

        // mainChannel selects the brand-specific path. Otherwise the AuthDialog path needs API 17
        // for Activity.isDestroyed.
        if (mainChannel) {
            showVirtualAuthDialog();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            showAuthDialog();
        }
    }

    /**
     * Guards AuthCallback so that only the first qualifying result schedules work.
     */
    boolean authDone;

    public void initAuthConfig(boolean mainChannel) {
        LogUtil.debug("pay-common", "begin initAuthCfg");

        boolean hasHealthFlag = SharedPrefsUtil.getBoolean("healthFlag", "isHealthFlag", false);
        LogUtil.info("pay-common", "isHealthFlag:" + hasHealthFlag);

        // Once this flag is set by showVirtualAuthDialog or AuthToastTask, no listener is
        // registered on any later run.
        if (hasHealthFlag) {
            return;
        }

        ChannelManager.getInstance().addListener(new AuthCallback(this, mainChannel));
    }

    public void showVirtualAuthDialog() {
        String model = Utils.get_brand();
        String modelLower = model.toLowerCase();
        Activity activity = ChannelManager.getInstance().getActivity();

        LogUtil.debug("pay-common", " model = " + modelLower + " activity =" + activity + " started = " + this.authStarted);

        if (TextUtils.isEmpty(modelLower) || activity == null || this.authStarted) {
            return;
        }

        // This is set before the brand checks, so even an early return below for an open login
        // leaves later calls blocked.
        this.authStarted = true;
        boolean loginOpen = AuthUtils.isLoginOpen();
        LogUtil.debug("pay-common", "show virtual diaog loginOpen = " + loginOpen);

        // Brand names not listed keep -1, match no case in the next switch, and go straight on to
        // persisting the flag.
        byte modelType = -1;
        switch (modelLower) {
            case "huawei":
                modelType = 1;
                break;
            case "honor":
                modelType = 2;
                break;
            case "nova":
                modelType = 3;
                break;
            case "oppo":
                modelType = 4;
                break;
            case "oneplus":
                modelType = 5;
                break;
            case "realme":
                modelType = 6;
                break;
            case "xiaomi":
                modelType = 7;
                break;
            case "redmi":
                modelType = 8;
                break;
            case "mi":
                modelType = 9;
                break;
            case "vivo":
                modelType = 0;
                break;
        }

        // The three groups that launch an activity return early when login is open, which also
        // skips persisting the flag below. The 4 to 6 group takes the wait step whatever loginOpen
        // is.
        switch (modelType) {
            case 0:
                if (loginOpen) {
                    return;
                }
                UmengNative.event("app_frealname_authed_pop");
                activity.startActivity(new Intent(activity, VivoAuthDialogActivity.class));
                break;
            case 1:
            case 2:
            case 3:
                if (loginOpen) {
                    return;
                }
                UmengNative.event("app_frealname_authed_pop");
                activity.startActivity(new Intent(activity, HuaweiAuthDialogActivity.class));
                break;
            case 4:
            case 5:
            case 6:
                waitForGameActivity();
                break;
            case 7:
            case 8:
            case 9:
                if (loginOpen) {
                    return;
                }
                UmengNative.event("app_frealname_authed_pop");
                activity.startActivity(new Intent(activity, MiAuthDialogActivity.class));
                break;
        }

        // The flag is persisted after any launch, after the wait step, and for unlisted brands. So
        // initAuthConfig stops registering on later runs even if the wait thread has not shown its
        // toast yet.
        SharedPrefsUtil.putBoolean("healthFlag", "isHealthFlag", true);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void showAuthDialog() {
        Activity activity = ChannelManager.getInstance().getActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (activity.isDestroyed()) {
            return;
        }

        // The dialog is shown before getDialogLayoutParams is called, because resizeDialog only
        // changes the width of a showing dialog.
        authDialog = new AuthDialog(activity, R.style.Approve_Dialog);
        authDialog.show();

        UmengNative.event("app_frealname_authed_pop");

        WindowManager.LayoutParams params = getDialogLayoutParams();
        Window window = authDialog.getWindow();
        window.setGravity(Gravity.CENTER);

        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    /**
     * Preference key that AuthWaitTask polls to learn whether the game activity has been shown.
     */
    public static String gameOpenKey = "game_open_activity_has_show";
}
