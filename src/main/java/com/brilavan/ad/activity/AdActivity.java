/*
 * Runs an activity whose lifetime follows ad events from the AdManager singleton. onCreate reads
 * the adParam extra, parses it, gives it to AdManager and registers a callback that can finish the
 * activity. onDestroy unregisters that same callback instance. From the second onResume on, the
 * window background is cleared and the activity is switched to translucent through reflection on
 * Activity's non-public methods.
 */
package com.brilavan.ad.activity;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;

import sdk.internal.ad.util.PriceConverter;

import com.qq.e.base.IInApp;
import com.brilavan.ad.common.AdError;
import com.brilavan.ad.common.AdItem;
import com.brilavan.ad.common.AdManager;
import com.brilavan.ad.common.AdResultState;

import java.lang.reflect.Method;
import java.util.HashMap;

public class AdActivity extends Activity implements IInApp {

    /**
     * Cleared by the first onResume, so makeTranslucent runs only on later resumes, such as when
     * the user comes back to the activity.
     */
    private boolean isFirstResume = true;
    /**
     * Kept so onDestroy can pass the same instance to removeADParamCallback. It stays null when
     * there is no intent or parsing fails, and then null is what gets passed.
     */
    private AdManager.AdParamCallback adParamCallback;

    /**
     * Makes the window background transparent, fetches the activity's own options through the
     * hidden getActivityOptions, and passes them with a null listener to convertToTranslucent. Any
     * Throwable along the way is printed and swallowed, leaving only the transparent background.
     */
    private void makeTranslucent(Activity activity) {
        try {
            activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            activity.getWindow().getDecorView().setBackground(null);

            Method getActivityOptions = Activity.class.getDeclaredMethod("getActivityOptions");
            getActivityOptions.setAccessible(true);
            Object options = getActivityOptions.invoke(activity);

            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;

            // The nested class is matched by a substring of its simple name; if several match, the
            // last one found is used.
            for (Class clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            Method convertToTranslucent = Activity.class.getDeclaredMethod("convertToTranslucent",
                    translucentConversionListenerClazz, ActivityOptions.class);

            convertToTranslucent.setAccessible(true);
            convertToTranslucent.invoke(activity, null, options);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_activity);
        Intent intent = getIntent();
        if (intent != null) {
            String adParam = intent.getStringExtra("adParam");
            HashMap<String, String> params = PriceConverter.parseParams(adParam);
            // A null parse result finishes the activity before any callback is registered.
            if (params == null) {
                finish();
                return;
            }
            // Integer.parseInt throws NumberFormatException when the id key is absent or not
            // numeric; the parsed id is captured by the callback below.
            int id = Integer.parseInt(params.get("id"));
            AdManager.getInstance().setAdParam(adParam);
            // Only a close of the item whose id matches this activity's adParam closes it. A FAIL
            // result closes it whatever the item's id. The callback is removed again in onDestroy.
            AdManager.getInstance().addADParamCallback(adParamCallback = new AdManager.AdParamCallback() {
                @Override
                public void onAdStart(AdItem adItem) {

                }

                @Override
                public void onAdFinish(AdItem adItem, int finishState) {
                    if (finishState == AdItem.ON_CLOSE && adItem.getId() == id) {
                        finish();
                    }
                }

                @Override
                public void onAdResult(AdItem adItem, AdResultState state, AdError error) {
                    if (state == AdResultState.FAIL) {
                        finish();
                    }
                }

                @Override
                public void onAdClick(AdItem adItem) {
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdManager.getInstance().removeADParamCallback(adParamCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows onCreate and only flips the flag; every later resume calls
        // makeTranslucent again.
        if (!isFirstResume) {
            makeTranslucent(this);
        } else {
            isFirstResume = false;
        }
    }
}
