/*
 * Builds the SDK configuration from the app id, the app's label and the TT_SupportMultiProcess
 * manifest flag, then starts the SDK once. On a successful start, it prepares HeadlineStorage with
 * the file "zls.dat" before reporting success to AdManager. It then calls HeadlineInitHelper with
 * AdManager's activity. A failure only reports false.
 */
package ad.headline;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.norneVio.adapter.HeadlineAdapter;
import com.norneVio.utils.HeadlineInitHelper;
import com.brilavan.ad.common.AdManager;
import com.brilavan.core.common.utils.LogUtil;

/**
 * Starts the ad SDK once per process and reports the outcome to AdManager under the name
 * "headline".
 */
public class HeadlineSdkInit {

    private static HeadlineSdkInit instance = null;

    // 0: not initialized yet, 1: init already requested
    private int initState = 0;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static HeadlineSdkInit getInstance() {
        if (instance == null) {
            instance = new HeadlineSdkInit();
        }
        return instance;
    }


    /**
     * Reads the application's label through the package manager. It returns null if the own
     * package cannot be found, and that null is then passed to the configuration as the app name.
     */
    private String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0);
            return packageInfo.applicationInfo.loadLabel(context.getPackageManager()).toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the boolean meta-data TT_SupportMultiProcess from the application's manifest entry. It
     * returns false when the key is absent and also when any exception occurs, for example when
     * there is no meta-data bundle at all.
     */
    private boolean isMultiProcessEnabled(Context context) {
        try {
            String key = "TT_SupportMultiProcess";
            PackageManager packageManager = context.getPackageManager();
            Bundle bundle = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            boolean enabled = bundle.getBoolean(key, false);
            LogUtil.d("ADHeadLineAPI","TT_SupportMultiProcess:"+enabled);
            return enabled;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void init(String appId) {

        // Once init has been requested, later calls return immediately, even with a different app
        // id.
        if (1 == initState) {
            return;
        }else  if (initState == 0 && appId != null && appId.length()>0) {

            // The SDK is started only for a non-null, non-empty app id. The configuration enables
            // TextureView playback, dark title bars, notifications, landing pages on the lock
            // screen, debug logging, and direct downloads on Wi-Fi and 3G.
            TTAdSdk.init(AdManager.getInstance().getApplication(),
                    new TTAdConfig.Builder()
                            .customController(new TTCustomController() {
                                @Override
                                public boolean alist() {
                                    return false;
                                }
                            })
                            .appId(appId)
                            .useTextureView(true) //使用TextureView控件播放视频,默认为SurfaceView,当有SurfaceView冲突的场景，可以使用TextureView
                            .appName(getAppName(AdManager.getInstance().getApplication()))
                            .titleBarTheme(TTAdConstant.TITLE_BAR_THEME_DARK)
                            .allowShowNotify(true) //是否允许sdk展示通知栏提示
                            .allowShowPageWhenScreenLock(true) //是否在锁屏场景支持展示广告落地页
                            .debug(true) //测试阶段打开，可以通过日志排查问题，上线时去除该调用
                            .directDownloadNetworkType(TTAdConstant.NETWORK_STATE_WIFI, TTAdConstant.NETWORK_STATE_3G) //允许直接下载的网络状态集合
                            .supportMultiProcess(isMultiProcessEnabled(AdManager.getInstance().getApplication()))//是否支持多进程
                            .build(),
                    new TTAdSdk.InitCallback() {
                        @Override
                        public void fail(int code, String msg) {
                            LogUtil.d(HeadlineAdapter.TAG, "ADHeadLineAPI init fail code = " + code + "  mesg = " + msg);
                            AdManager.getInstance().setADInitState(false, "headline");
                        }

                        @Override
                        public void success() {
                            LogUtil.d(HeadlineAdapter.TAG, "ADHeadLineAPI init success");
                            // Storage is prepared before success is reported to AdManager, and
                            // HeadlineInitHelper is notified only after that.
                            HeadlineStorage.prepare(AdManager.getInstance().getApplication(), "zls.dat");
                            AdManager.getInstance().setADInitState(true, "headline");
                            HeadlineInitHelper.onInitSuccess(AdManager.getInstance().getActivity());
                        }
                    });
        }

        // The flag is set on every path past the early return, so the first call decides the
        // outcome. A call with a null or empty appId starts nothing, but any later call still
        // returns early.
        initState = 1;
    }


}
