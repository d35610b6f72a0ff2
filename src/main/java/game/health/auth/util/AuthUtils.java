package game.health.auth.util;

import com.brilavan.core.kinetic.jni.MmChnlManager;

/**
 * The auth and login switches of the settings file ("1" is open) and the polling sleep.
 */
public class AuthUtils {

    /** True when the game runs its own real-name auth. */
    public static boolean isAuthOpen() {
        return "1".equals(MmChnlManager.getValueForKey("authOpen"));
    }

    /** True when the game runs its own login. */
    public static boolean isLoginOpen() {
        return "1".equals(MmChnlManager.getValueForKey("loginOpen"));
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
