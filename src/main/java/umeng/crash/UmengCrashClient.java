/*
 * Connects the crash SDK's ICrashClient callbacks to the Umeng crash module. Most callbacks only
 * log their arguments. onLogGenerated passes its string argument on to real-time event upload.
 * onGetCallbackInfo answers keyed requests by reflectively reading UMCrash's private static fields
 * and calling its getUMID method. The class keeps no state of its own, so its answers depend on
 * what UMCrash has stored in those static fields when the SDK asks.
 */
package umeng.crash;

import android.content.Context;
import android.util.Log;

import com.uc.crashsdk.export.ICrashClient;
import com.umeng.umcrash.UMCrashCallback;
import com.umeng.umcrash.UMCrashUtils;
import com.brilavan.core.common.utils.LogUtil;
import com.brilavan.tj.umeng.UMengCommonUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UmengCrashClient implements ICrashClient {

    @Override
    public void onAddCrashStats(String processName, int key, int count) {
        LogUtil.log("tj-umeng", "onAddCrashStats s: " + processName + " ,i: " + key + " ,i1: " + count);
    }

    @Override
    public File onBeforeUploadLog(File file) {
        //在上传数据前调用
        return file;
    }

    @Override
    public void onClientProcessLogGenerated(String processName, File file, String logType) {
    }

    @Override
    public void onCrashRestarting(boolean isJava) {
        LogUtil.log("tj-umeng", "onCrashRestarting b: " + isJava);
    }

    @Override
    public String onGetCallbackInfo(String category, boolean isJava) {
        try {
            // 通过反射读取 UMCrash 的内部静态字段
            Class crashClass = Class.forName("com.umeng.umcrash.UMCrash");
            Field fieldArrayList = crashClass.getDeclaredField("mArrayList");
            fieldArrayList.setAccessible(true);
            ArrayList mArrayList = (ArrayList) fieldArrayList.get(null);
            Field fieldCallback = crashClass.getDeclaredField("mUMCrashCallback");
            fieldCallback.setAccessible(true);
            UMCrashCallback mUMCrashCallback = (UMCrashCallback) fieldCallback.get(null);
            Field fieldContext = crashClass.getDeclaredField("mContext");
            fieldContext.setAccessible(true);
            Context mContext = (Context) fieldContext.get(null);
            LogUtil.log("tj-umeng", " onGetCallbackInfo mArrayList: " + mArrayList.size() + " ,mUMCrashCallback: " + mUMCrashCallback + " ,mContext: " + mContext);

            // Example: a page list of "Main", null, "Shop" gives
            // {"source":0,"action_name":"page_view","action_parameter":[{"name":"Main"},{"name":"Shop"}]}.
            // Null entries are skipped, so they never become empty objects.
            if ("um_action_log".equals(category)) {
                try {
                    if (mArrayList != null && mArrayList.size() > 0) {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("source", 0);
                        jsonObject.put("action_name", "page_view");

                        JSONArray jsonArray = new JSONArray();
                        for (int i = 0; i < mArrayList.size(); i++) {
                            String page = (String) mArrayList.get(i);
                            if (page == null) continue;

                            JSONObject pageObj = new JSONObject();
                            pageObj.put("name", page);
                            jsonArray.put(pageObj);
                        }
                        jsonObject.put("action_parameter", jsonArray);

                        String json = jsonObject.toString();
                        Log.i("UMCrash", "page json is " + json);

                        return json;
                    }
                } catch (Throwable throwable) {
                    //忽略异常
                }

                // Reached when the page list is empty or null, or when the inner handler swallows
                // a failure while the JSON is built.
                return null;
            } else if ("um_umid".equals(category)) {
                // The method is looked up by its declared name with a Context parameter and
                // invoked statically with a null receiver. It receives the context read from the
                // field above.
                Method method = crashClass.getDeclaredMethod("getUMID", Context.class);
                method.setAccessible(true);

                String umid = (String) method.invoke(null, mContext);
                LogUtil.log("tj-umeng", " onGetCallbackInfo umid: " + umid);

                return umid;
            } else if ("um_user_string".equals(category)) {
                //这里是用户自定义信息
                if (mUMCrashCallback == null) {
                    return null;
                }
                // The callback runs only after the null check. A null result is passed on as null
                // rather than as an empty string.
                String customLog = mUMCrashCallback.onCallback();
                if (customLog == null) {
                    return null;
                }
                // 长度超过 64*4=256 字节的内容将被裁切
                if (customLog.trim().getBytes().length > 64 * 4) {
                    // The size check uses the trimmed text's bytes in the default charset, but the
                    // untrimmed text is what gets cut. For example, 300 bytes of content become at
                    // most 256.
                    customLog = UMCrashUtils.splitByByte(customLog, 64 * 4);
                }
                return customLog;
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            LogUtil.error("tj-umeng", "onGetCallbackInfo Throwable: " + throwable);
        }

        return null;
    }

    @Override
    public void onLogGenerated(File file, String logType) {
        // Only the string argument is forwarded for upload. The file is used just for the log
        // message.
        LogUtil.log("tj-umeng", "onLogGenerated s: " + logType + " ,f: " + file.toString());
        UMengCommonUtil.realTimeUploadEvent(logType);
    }

}
