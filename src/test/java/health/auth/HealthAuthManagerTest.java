/*
 * Tests when HealthAuthManager shows its real-name prompt and how that outcome is remembered.
 * setUp clears ChannelManager's listeners through reflection, so only listeners registered inside
 * a test react to onResult. It also sets healthFlag to 1 and sends AdReporter event names into
 * events. A prompt can appear as an AuthDialog over the activity, as a brand-specific dialog
 * activity, or as a toast, and tests tell these apart through ShadowDialog, the activity's started
 * intents and ShadowToast. assertFlagStored links the stored isHealthFlag preference to whether a
 * new manager's listener still opens a dialog after a channel success.
 */
package health.auth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;

import brilavan.pay.common.dialog.AuthDialog;
import brilavan.pay.common.dialog.HuaweiAuthDialogActivity;
import brilavan.pay.common.dialog.MiAuthDialogActivity;
import brilavan.pay.common.dialog.VivoAuthDialogActivity;

import com.brilavan.ad.R;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.report.AdReporter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import sdk.kit.core.base.channel.ChannelManager;
import sdk.kit.core.base.channel.ChannelResult;
import sdk.kit.core.base.channel.ChannelType;
import testsupport.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HealthAuthManagerTest {
    private final List<String> events = new ArrayList<>();
    /**
     * The main looper's shadow, used to advance time in exact steps.
     */
    private final ShadowLooper looper = shadowOf(Looper.getMainLooper());
    private Activity activity;
    private HealthAuthManager manager;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        activity = TestSupport.gameActivity();
        AdManager.getInstance().init(activity);
        // Channel init and idling happen before the list is cleared, so anything they registered
        // is dropped too.
        ChannelManager.getInstance().init(activity);
        TestSupport.idle();
        // The private listeners list is emptied in place through reflection.
        Field listeners = ChannelManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(ChannelManager.getInstance())).clear();
        TestSupport.setting("healthFlag", "1");
        // Only event names are kept; parameters are ignored.
        AdReporter.reporter = (context, event, params) -> events.add(event);
        manager = new HealthAuthManager();
    }

    @After
    public void tearDown() {
        AdReporter.reporter = null;
    }

    @Test
    public void channelSuccessShowsPromptAfterAuthTime() throws Exception {
        TestSupport.setting("healthAuthTime", "3000");
        manager.initAuthConfig(false);
        ChannelManager.getInstance().init(activity);
        TestSupport.idle();
        // Nothing shows at 2999 ms, and one more millisecond brings the AuthDialog, which pins the
        // delay to exactly healthAuthTime = 3000.
        looper.idleFor(Duration.ofMillis(2999));
        assertNull(ShadowDialog.getLatestDialog());
        looper.idleFor(Duration.ofMillis(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AuthDialog);

        // A later channel success must not add a dialog: the shown count stays 1.
        ChannelManager.getInstance().onResult(ChannelType.CTYPE_MM, ChannelResult.SUCCESS);
        looper.idleFor(Duration.ofSeconds(30));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void emptyOrNonNumberAuthTimeIs20000() throws Exception {
        TestSupport.setting("healthAuthTime", "");
        // Both the empty and the non-numeric value fall back to 20000, so "20s" is not read as 20
        // seconds.
        assertEquals(20000, manager.getHealthAuthTime());
        TestSupport.setting("healthAuthTime", "20s");
        assertEquals(20000, manager.getHealthAuthTime());
    }

    @Test
    public void checkAndShowAuthOpensCentredDialogOnlyWhenEnabled() throws Exception {
        // healthFlag 0 blocks the check, and with the flag on, authOpen 1 blocks it too; neither
        // call leaves a dialog.
        TestSupport.setting("healthFlag", "0");
        manager.checkAndShowAuth(false);
        TestSupport.setting("healthFlag", "1");
        TestSupport.setting("authOpen", "1");
        manager.checkAndShowAuth(false);
        assertNull(ShadowDialog.getLatestDialog());

        TestSupport.setting("authOpen", "0");
        manager.checkAndShowAuth(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // The width is 80% of the shorter screen side, truncated by the int cast: sides of 1080
        // and 1920 give (int)(1080 * 0.8f) = 864.
        assertEquals((int) (Math.min(metrics.widthPixels, metrics.heightPixels) * 0.8f), params.width);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, params.height);
        assertEquals(Gravity.CENTER, params.gravity);
        // Showing the dialog reports exactly one event.
        assertEquals(List.of("app_frealname_authed_pop"), events);

        // The confirm button dismisses the dialog.
        dialog.findViewById(R.id.auth_confirm).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void dialogWidthIsCappedAndOnlyShrinks() {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int width = metrics.widthPixels, height = metrics.heightPixels;
        float density = metrics.density;
        // This mutates the real metrics object, so the finally block restores all three fields for
        // later tests.
        try {
            metrics.density = 1;
            metrics.heightPixels = 1600;
            // Pairs of screen width and expected dialog width on one manager: 900 gives 720,
            // capped to 600; 500 gives 400; 700 would give 560 but stays 400 because the width
            // only shrinks.
            int[][] widths = {{900, 600}, {500, 400}, {700, 400}};
            for (int[] w : widths) {
                metrics.widthPixels = w[0];
                manager.showAuthDialog();
                assertEquals(w[1], ShadowDialog.getLatestDialog().getWindow().getAttributes().width);
            }
        } finally {
            metrics.widthPixels = width;
            metrics.heightPixels = height;
            metrics.density = density;
        }
    }

    @Test
    public void brandDialogStartsOnceAndStoresFlag() throws Exception {
        // Each brand string is paired with the dialog activity class it is expected to start.
        Object[][] brands = {{"vivo", VivoAuthDialogActivity.class}, {"HONOR", HuaweiAuthDialogActivity.class},
                {"Redmi", MiAuthDialogActivity.class}};
        for (Object[] brand : brands) {
            HealthAuthManager m = new HealthAuthManager();
            ShadowBuild.setBrand((String) brand[0]);
            // Two calls on a fresh manager start one activity: the second getNextStartedActivity
            // returns null.
            m.checkAndShowAuth(true);
            m.showVirtualAuthDialog();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) brand[1]).getName(), started.getComponent().getClassName());
            assertNull(shadowOf(activity).getNextStartedActivity());

            // The started activity is built from that exact intent, and confirming it finishes the
            // activity.
            Activity dialog = Robolectric.buildActivity((Class<? extends Activity>) brand[1], started).setup().get();
            dialog.findViewById(R.id.auth_confirm).performClick();
            assertTrue(dialog.isFinishing());
        }
        // One event for each of the three brands.
        assertEquals(3, events.size());
        assertFlagStored(true);
    }

    @Test
    public void loginOpenReturnsBeforeFlagAndUnknownBrandStoresIt() throws Exception {
        // With loginOpen 1 the call returns before storing the flag, so a new launch still shows
        // the dialog.
        TestSupport.setting("loginOpen", "1");
        ShadowBuild.setBrand("xiaomi");
        manager.showVirtualAuthDialog();
        assertFlagStored(false);
        events.clear();

        TestSupport.setting("loginOpen", "0");
        // A brand with no special prompt stores the flag without starting an activity, showing a
        // toast or reporting an event.
        ShadowBuild.setBrand("samsung");
        new HealthAuthManager().showVirtualAuthDialog();
        TestSupport.idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        assertTrue(events.isEmpty());
        assertFlagStored(true);
    }

    @Test
    public void oppoToastWaitsForGameActivity() throws Exception {
        // This brand gets a toast instead, but only after gameOpenKey is set; the flag is stored
        // straight away.
        ShadowBuild.setBrand("OnePlus");
        manager.showVirtualAuthDialog();
        TestSupport.idle();
        assertNull(ShadowToast.getLatestToast());
        assertFlagStored(true);

        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putBoolean(HealthAuthManager.gameOpenKey, true).commit();
        // Waits in real time, not looper time, before idling; the toast and its single event are
        // expected only after this.
        Thread.sleep(1100);
        TestSupport.idle();
        assertEquals(activity.getString(R.string.verified_notify_oppo_toast), ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("app_frealname_authed_pop"), events);
    }

    /** A stored flag also means a new launch registers no listener. */
    private void assertFlagStored(boolean stored) throws Exception {
        // Reads isHealthFlag from the "healthFlag" preferences file, false when absent.
        assertEquals(stored, activity.getSharedPreferences("healthFlag", 0).getBoolean("isHealthFlag", false));
        int shown = ShadowDialog.getShownDialogs().size();
        new HealthAuthManager().initAuthConfig(false);
        ChannelManager.getInstance().onResult(ChannelType.CTYPE_MM, ChannelResult.SUCCESS);
        looper.idleFor(Duration.ofSeconds(30));
        // With the flag stored, the new manager's listener adds no dialog after a channel success;
        // without it, exactly one more dialog appears.
        assertEquals(stored ? shown : shown + 1, ShadowDialog.getShownDialogs().size());
    }
}
