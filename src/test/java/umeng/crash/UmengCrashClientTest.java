/*
 * Checks the crash client's answers to UMCrash's callback keys: the page-view action log, the
 * umid, the user text and its 256-byte cut, and that a custom crash log reaches the ad reporter.
 * Each test starts from a reset core, a game activity the manager is initialised with, an emptied
 * UMCrash page list and a reporter that only records event names.
 */
package umeng.crash;

import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.report.AdReporter;
import com.umeng.umcrash.UMCrash;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import testsupport.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

@RunWith(RobolectricTestRunner.class)
public class UmengCrashClientTest {
    private final UmengCrashClient client = new UmengCrashClient();
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AdManager.getInstance().init(TestSupport.gameActivity());
        // The page list is static, so pages recorded by an earlier test would otherwise show up in
        // this test's action log.
        Field pages = UMCrash.class.getDeclaredField("mArrayList");
        pages.setAccessible(true);
        ((List<?>) pages.get(null)).clear();
        UMCrash.init(AdManager.getInstance().getApplication(), client);
        // Only the event name is kept, so the first test can compare the whole list as text.
        AdReporter.reporter = (context, event, params) -> events.add(event);
    }

    @After
    public void tearDown() {
        AdReporter.reporter = null;
    }

    @Test
    public void crashLogGetsPagesIdAndUserTextAndIsUploaded() {
        UMCrash.onPageStart("Main");
        // The null page leaves no entry: the expected log holds just Main and Shop, in call order.
        UMCrash.onPageStart(null);
        UMCrash.onPageStart("Shop");
        UMCrash.registerUMCrashCallback(() -> "level 3");
        assertEquals("{\"source\":0,\"action_name\":\"page_view\",\"action_parameter\":[{\"name\":\"Main\"},{\"name\":\"Shop\"}]}",
                client.onGetCallbackInfo("um_action_log", true));
        assertNotNull(client.onGetCallbackInfo("um_umid", true));
        assertEquals("level 3", client.onGetCallbackInfo("um_user_string", true));

        UMCrash.generateCustomLog("boom", "java");
        assertEquals("[java]", events.toString());
    }

    @Test
    public void userTextOver256BytesIsCut() {
        // Three hundred 'x' characters, one byte each, so the expected answer is the first 256 of
        // them.
        final String text = new String(new char[300]).replace('\0', 'x');
        UMCrash.registerUMCrashCallback(() -> text);
        assertEquals(text.substring(0, 256), client.onGetCallbackInfo("um_user_string", false));
    }
}
