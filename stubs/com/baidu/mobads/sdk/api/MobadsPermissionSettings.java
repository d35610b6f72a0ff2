// Stand-in for the Baidu ad SDK's MobadsPermissionSettings: each permission flag is logged.
package com.baidu.mobads.sdk.api;

import android.util.Log;

public class MobadsPermissionSettings {

    /**
     * Only logs the flag, unlike the Baidu SDK, which applies it.
     */
    public static void setPermissionReadDeviceID(boolean allowed) {
        Log.i(BDAdConfig.TAG, "permission ReadDeviceID " + allowed);
    }

    public static void setPermissionLocation(boolean allowed) {
        Log.i(BDAdConfig.TAG, "permission Location " + allowed);
    }

    public static void setPermissionStorage(boolean allowed) {
        Log.i(BDAdConfig.TAG, "permission Storage " + allowed);
    }

    public static void setPermissionAppList(boolean allowed) {
        Log.i(BDAdConfig.TAG, "permission AppList " + allowed);
    }
}
