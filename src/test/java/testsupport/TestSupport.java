package testsupport;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.brilavan.ad.common.AdManager;
import com.brilavan.core.kinetic.jni.MmChnlManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: a fresh core per test, settings values, running the main looper, finding
 * the stand-ins' views by their words and reading their logs.
 */
public class TestSupport {

    /** Clears the manager's adapters, items, layouts and callbacks and the cached settings. */
    public static void reset() throws Exception {
        AdManager manager = AdManager.getInstance();
        for (String name : new String[]{"adapters", "items", "layouts"}) {
            ((Map<?, ?>) field(AdManager.class, name).get(manager)).clear();
        }
        ((List<?>) field(AdManager.class, "callbacks").get(manager)).clear();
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

    /** The first view under root whose text holds text (ignoring case), or null. */
    public static View find(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Clicks the first view under root that shows text. */
    public static void click(View root, String text) {
        find(root, text).performClick();
    }

    /** The messages logged under tag. */
    public static List<String> log(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
