/*
 * Exercises the static helpers of GdtNativeAdHelper against a NativeAdWrapper that each test
 * builds fresh with one image URL. Anonymous NativeUnifiedADData stubs supply a chosen extra-info
 * map and picture size. The widget view the helper stores is read back through reflection on the
 * wrapper's private widgetView field. The tests cover how the widget is built, how its image type
 * follows the "type" entry, that no widget is set without a URL, and the width and height written
 * into the wrapper's ad params.
 */
package app.res;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.nat.NativeAdWrapper;
import com.norneVio.HeadlineNativeAD.HeadlineNativeSharkView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import testsupport.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class GdtNativeAdHelperTest {
    private NativeAdWrapper wrapper;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        AdManager.getInstance().init(TestSupport.gameActivity());
        // AdManager is initialised first because the wrapper takes its application from it; the
        // item is a gdt msg ad with id 1.
        wrapper = new NativeAdWrapper(AdManager.getInstance().getApplication(), new AdItem("id=1;type=msg;name=gdt;code=11"));
        wrapper.setImageList(Arrays.asList("http://img/1.png"));
    }

    /**
     * Fixes the extra info and picture size so each test controls exactly what the helper reads
     * from the ad.
     */
    private static NativeUnifiedADData ad(final Map<String, Object> extra, final int w, final int h) {
        return new NativeUnifiedADData() {
            public Map<String, Object> getExtraInfo() { return extra; }
            public int getPictureWidth() { return w; }
            public int getPictureHeight() { return h; }
        };
    }

    /**
     * Nests the url and an Integer type of 2 under the key widget_info; a null url is stored as a
     * null value, not left out of the map.
     */
    private static Map<String, Object> widgetInfo(Object url) {
        Map<String, Object> info = new HashMap<>();
        info.put("url", url);
        info.put("type", 2);
        Map<String, Object> extra = new HashMap<>();
        extra.put("widget_info", info);
        return extra;
    }

    /**
     * Returns null when the helper set no widget, which widgetInfoWithoutUrlSetsNoWidget relies
     * on.
     */
    private View widget() throws Exception {
        Field field = NativeAdWrapper.class.getDeclaredField("widgetView");
        field.setAccessible(true);
        return (View) field.get(wrapper);
    }

    @Test
    public void widgetHoldsMediaAndWidgetImage() throws Exception {
        // With an Integer type of 2, the media layout is expected to hold exactly one
        // HeadlineNativeSharkView, and the widget image view to report imageType 1.
        GdtNativeAdHelper.loadWidgetInfo(wrapper, ad(widgetInfo("http://img/w.png"), 0, 0));
        View widget = widget();
        ViewGroup media = widget.findViewById(R.id.gdt_media_layout);
        assertEquals(1, media.getChildCount());
        assertEquals(HeadlineNativeSharkView.class, media.getChildAt(0).getClass());
        assertEquals(1, ((HeadlineNativeSharkView) widget.findViewById(R.id.gdt_widget_iv)).imageType);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void widgetTypeMissingOrNotAnIntegerGivesImageType0() throws Exception {
        // Covers two cases, a missing type and the String "2", and both must give imageType 0; the
        // same wrapper is reused for both passes.
        for (Object type : new Object[]{null, "2"}) {
            Map<String, Object> extra = widgetInfo("http://img/w.png");
            ((Map<String, Object>) extra.get("widget_info")).put("type", type);
            GdtNativeAdHelper.loadWidgetInfo(wrapper, ad(extra, 0, 0));
            assertEquals(0, ((HeadlineNativeSharkView) widget().findViewById(R.id.gdt_widget_iv)).imageType);
        }
    }

    @Test
    public void widgetInfoWithoutUrlSetsNoWidget() throws Exception {
        // A widget_info whose url is null must leave widgetView unset.
        GdtNativeAdHelper.loadWidgetInfo(wrapper, ad(widgetInfo(null), 0, 0));
        assertNull(widget());
    }

    @Test
    public void sizesAreWrittenInDpLastOneWins() {
        // The expected values are the child's size plus its margins: 600 + 20 + 20 = 640 wide and
        // 300 + 10 + 10 = 320 high.
        NativeExpressADView express = new NativeExpressADView(AdManager.getInstance().getApplication());
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(600, 300);
        params.setMargins(20, 10, 20, 10);
        express.addView(new View(express.getContext()), params);
        GdtNativeAdHelper.logExpressSize(wrapper, express);
        HashMap<String, String> values = wrapper.getAdParam().getValueMap();
        assertEquals("640", values.get("width"));
        assertEquals("320", values.get("height"));

        // This writes the same width and height keys again with the picture size 1280x720; the
        // earlier values reference sees the new entries, so both calls write into one map and the
        // later call wins.
        GdtNativeAdHelper.logNativePictureSize(wrapper, ad(null, 1280, 720));
        assertEquals("1280", values.get("width"));
        assertEquals("720", values.get("height"));
    }
}
