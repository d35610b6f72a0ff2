/*
 * Starts the ad SDK once with the given app id, then asks the social layer for a WX app id. When
 * that id arrives, it builds and inits a second config carrying both ids, 1000 ms later. A static
 * flag turns every later call into a no-op. A call with a null id skips everything and leaves the
 * flag unset, so a later non-null call still runs. The four permission switches are set at the end
 * of the same guarded branch, whether or not the WX registration threw.
 */
package com.ad.baidu;

import android.util.Log;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.norneVio.adapter.BaiduAdapter;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.utils.ThreadUtils;
import com.brilavan.social.SocialManager;
import com.brilavan.social.WxConfigCallback;

public class BaiduAdInitializer {
    /**
     * Static, so it is shared by every caller. It is set before any SDK call, so an exception
     * thrown later inside init still leaves it true, and a retry then does nothing.
     */
    private static boolean initialized;

    public static void init(final String appId) {
        Log.i(BaiduAdapter.TAG, " BaiduAgentappid = " + appId);
        // A null appId logs and returns without touching the flag, so init can still succeed later
        // with a real id. A repeat call after success only logs.
        if (!initialized && appId != null) {
            initialized = true;

            // The first config carries only appId. Dialog type 0 is kept in the WX re-init below,
            // while the anim style changes there from 1 to 3.
            BDAdConfig.Builder builder = new BDAdConfig.Builder()
                    .setAppsid(appId)
                    .setDialogParams(new BDDialogParams.Builder()
                            .setDlDialogType(0)
                            .setDlDialogAnimStyle(1)
                            .build());

            // build needs the Application held by AdManager, so AdManager must already have its
            // application set before init is called.
            BDAdConfig config = builder
                    .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                        @Override
                        public void success() {
                            Log.e("MobadsApplication", "SDK初始化成功");
                        }
                        @Override
                        public void fail() {
                            Log.e("MobadsApplication", "SDK初始化失败");
                        }
                    })
                    .build(AdManager.getInstance().getApplication());
            // config.init() is skipped if build returns null, but the code goes on to the WX
            // registration and the permission switches regardless.
            if (config != null) {
                config.init();
            }
            Log.i(BaiduAdapter.TAG, " 百度初始化 = ");

            // Only the registration sits in the try. Any Throwable from getting the SocialManager
            // or registering, including Errors, is logged and swallowed, and init continues to the
            // permission settings.
            try {
                // 拿到微信appid后带上它重新初始化
                SocialManager.getInstance().registerWxConfigCallback(new WxConfigCallback() {
                    @Override
                    public void onResult(final String wxAppId) {
                        ThreadUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Builds a fresh config from the outer appId plus the received
                                // wxAppId. The earlier config is not reused.
                                BDAdConfig config = new BDAdConfig.Builder()
                                        .setAppsid(appId)
                                        .setWXAppid(wxAppId)
                                        .setDialogParams(new BDDialogParams.Builder()
                                                .setDlDialogType(0)
                                                .setDlDialogAnimStyle(3)
                                                .build())
                                        .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                                            @Override
                                            public void success() {
                                                Log.e("MobadsApplication", "SDK初始化成功");
                                            }

                                            @Override
                                            public void fail() {
                                                Log.e("MobadsApplication", "SDK初始化失败");
                                            }
                                        })
                                        .build(AdManager.getInstance().getApplication());
                                Log.i(BaiduAdapter.TAG, " 微信模块 = " + wxAppId);
                                // Runs inside the delayed task, after the flag and the permission
                                // switches were already set by the outer call.
                                config.init();
                            }
                        }, 1000L);

                    }
                });
            } catch (Throwable e) {
                Log.i(BaiduAdapter.TAG, " 没带微信 = ");
            }

            // These four calls run only on the first call that has a non-null id, after the first
            // config.init().
            MobadsPermissionSettings.setPermissionReadDeviceID(true);
            MobadsPermissionSettings.setPermissionLocation(true);
            MobadsPermissionSettings.setPermissionStorage(true);
            MobadsPermissionSettings.setPermissionAppList(true);
        }
    }
}
