package testsupport;

import android.app.Activity;
import android.os.Looper;

import com.brilavan.ad.common.AdManager;
import com.brilavan.core.kinetic.jni.MmChnlManager;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Properties;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: a fresh core per test, settings values, and running the main looper.
 */
public class TestSupport {

    /** Clears the manager's adapters, items, layouts and callbacks and the cached settings. */
    public static void reset() throws Exception {
        AdManager manager = AdManager.getInstance();
        for (String name : new String[]{"adapters", "items", "layouts"}) {
            ((Map<?, ?>) field(AdManager.class, name).get(manager)).clear();
        }
        ((java.util.List<?>) field(AdManager.class, "callbacks").get(manager)).clear();
        field(MmChnlManager.class, "values").set(null, null);
    }

    /** A game activity, created and resumed. */
    public static Activity gameActivity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Sets a value of the settings file for this test (after the file is read). */
    public static void setting(String key, String value) throws Exception {
        MmChnlManager.getValueForKey(key);
        Properties values = (Properties) field(MmChnlManager.class, "values").get(null);
        values.setProperty(key, value);
    }

    /** Runs what is due on the main looper, after waiting for background work to post. */
    public static void idle() {
        for (int i = 0; i < 5; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException ignored) {
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
