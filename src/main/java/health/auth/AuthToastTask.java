/*
 * Shows the notification toast in the activity held by the AuthWaitTask that posted it. It first
 * persists the isHealthFlag preference, which makes HealthAuthManager.initAuthConfig skip
 * registering its listener on later runs.
 */
package health.auth;

import android.app.Activity;

import com.brilavan.core.common.ui.ToastUtils;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.SharedPrefsUtil;
import com.brilavan.core.kinetic.jni.UmengNative;

class AuthToastTask implements Runnable {
    final AuthWaitTask waitTask;

    AuthToastTask(AuthWaitTask waitTask) {
        this.waitTask = waitTask;
    }

    @Override
    public void run() {
        LogUtil.warn("pay-common", "auth dialog show");
        SharedPrefsUtil.putBoolean("healthFlag", "isHealthFlag", true);

        UmengNative.event("app_frealname_authed_pop");

        Activity activity = this.waitTask.activity;
        int resourceId = R.string.verified_notify_oppo_toast;
        String toastText = activity.getResources().getString(resourceId);
        ToastUtils.show(activity, toastText);
    }
}
