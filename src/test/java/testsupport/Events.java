/*
 * Turns AdManager callbacks into short strings in a list the caller owns, so a test can compare
 * the whole sequence of events with one assertEquals.
 */
package testsupport;

import com.brilavan.ad.common.AdError;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.common.AdResultState;

import java.util.List;

/** Writes each callback down: "start id", "finish id", "result id STATE[ code: msg]", "click id". */
public class Events implements AdManager.AdParamCallback {
    private final List<String> out;

    public Events(List<String> out) {
        this.out = out;
    }

    @Override
    public void onAdStart(AdItem item) {
        out.add("start " + item.getId());
    }

    @Override
    public void onAdFinish(AdItem item, int finishState) {
        // finishState is dropped, so only the id shows.
        out.add("finish " + item.getId());
    }

    @Override
    public void onAdResult(AdItem item, AdResultState state, AdError error) {
        // The error follows a space only when it is non-null, giving e.g. "result 7 FAIL : Didn't
        // find this type" in BaseAdapterTest.
        out.add("result " + item.getId() + " " + state + (error != null ? " " + error : ""));
    }

    @Override
    public void onAdClick(AdItem item) {
        out.add("click " + item.getId());
    }
}
