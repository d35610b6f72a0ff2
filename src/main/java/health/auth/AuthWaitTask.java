/*
 * Polls the gameOpenKey preference once per second on the thread started by HealthAuthManager.
 * Once that preference is true, it either posts an AuthToastTask to the main handler or, if auth
 * or login is already open, simply stops.
 */
package health.auth;

import android.app.Activity;
import android.os.Handler;

import com.brilavan.core.common.HandlerHolder;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.core.common.utils.PrefsUtil;

import game.health.auth.util.AuthUtils;

class AuthWaitTask implements Runnable {
    final Activity activity;

    AuthWaitTask(HealthAuthManager manager, Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        do {
            boolean hasShow = PrefsUtil.getBoolean(HealthAuthManager.gameOpenKey, false);

            boolean authEnabled = true;
            // Either open check disables the toast, so once the game activity has shown, the loop
            // ends without displaying anything.
            if (AuthUtils.isAuthOpen() || AuthUtils.isLoginOpen()) {
                authEnabled = false;
            }

            LogUtil.warn("pay-common", "game activity hasShow: " + hasShow + "  enableAuthMask =" + authEnabled);

            boolean keepPolling = true;
            // While hasShow is false, neither branch runs, keepPolling stays true and the loop
            // sleeps. These two branches are the only ways out of the loop.
            if (hasShow && authEnabled) {
                Handler handler = HandlerHolder.getMainHandler();
                AuthToastTask toastTask = new AuthToastTask(this);
                handler.post(toastTask);
                keepPolling = false;
            } else if (hasShow && !authEnabled) {
                keepPolling = false;
            }

            if (!keepPolling) {
                return;
            }

            // poll again until the game activity has been shown
            AuthUtils.sleep(1000);
        } while (true);
    }
}
