package com.norneVio.utils;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.brilavan.core.common.utils.ClassMapper;
import com.brilavan.core.common.utils.LogUtil;

import java.lang.reflect.InvocationTargetException;

/**
 * Wraps an existing Instrumentation and forwards execStartActivity to it, rewriting the target
 * class of some intents first.
 */
public class ProxyInstrumentation extends Instrumentation {
    private static final String TAG = "ad-headline";
    private Instrumentation base;

    public ProxyInstrumentation(Instrumentation instrumentation) {
        this.base = instrumentation;
    }

    /**
     * Changes the passed intent in place and returns that same object. It is never null, despite
     * the annotation.
     */
    @Nullable
    private Intent getJpIntent(Context context, Intent intent) {
        ComponentName component = intent.getComponent();
        LogUtil.info(TAG, "component: " + component);
        String className = null;
        String packageName;
        if (component != null) {
            packageName = component.getPackageName();
            className = component.getClassName();
            LogUtil.debug(TAG, "component pkgname = " + packageName + "  classname = " + className);
        } else {
            // Only used for logging.
            packageName = null;
        }
        // Redirect SDK activities to their mapped replacement class
        if (!TextUtils.isEmpty(className) && className.startsWith("com.bytedance.sdk")) {
            String newClassName = ClassMapper.getInstance(context).getMappedClassName(className);
            LogUtil.debug(TAG, "pkgname = " + packageName + "  newClzName = " + newClassName);
            // The mapping is applied only when it is non-empty and differs from the original. An
            // entry that maps a class to itself is skipped.
            if (!TextUtils.isEmpty(newClassName) && (!newClassName.startsWith("com.bytedance.sdk") || !className.equals(newClassName))) {
                // The context's package is used, so the new target is resolved in the caller's own
                // package, not the original component's package.
                intent.setClassName(context, newClassName);
            }
        }
        return intent;
    }

    @Override
    public Instrumentation.ActivityResult execStartActivity(Context context, IBinder contextThread, IBinder token, Activity activity, Intent intent, int requestCode, Bundle options) {
        Intent jpIntent = getJpIntent(context, intent);
        try {
            // execStartActivity is a hidden framework method, so it is reached by reflection and
            // invoked on the wrapped instance, not on this one.
            return (Instrumentation.ActivityResult) Class.forName("android.app.Instrumentation").getDeclaredMethod("execStartActivity", Context.class, IBinder.class, IBinder.class, Activity.class, Intent.class, Integer.TYPE, Bundle.class).invoke(this.base, context, contextThread, token, activity, jpIntent, Integer.valueOf(requestCode), options);
        } catch (InvocationTargetException e) {
            // The wrapped call's own failure (e.g. ActivityNotFoundException for a missing target)
            // reaches the caller as it would without the proxy.
            Throwable cause = e.getCause();
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw (RuntimeException) cause;
        } catch (Exception e) {
            // A failure to reach the hidden method is logged only at debug level, and null is
            // returned.
            LogUtil.debug(TAG, "hook ProxyInstrumentation execStartActivity override one = " + e);
            return null;
        }
    }
}
