// Stand-in for Umeng's crash SDK entry (UMCrash): keeps the context, the game's callback and the
// page names in the private static fields a crash client reads, and hands each crash log it
// makes to the crash client given to init.
package com.umeng.umcrash;

import android.content.Context;

import com.uc.crashsdk.export.ICrashClient;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

public class UMCrash {
    private static ArrayList<String> mArrayList = new ArrayList<>();
    private static UMCrashCallback mUMCrashCallback;
    private static Context mContext;
    private static ICrashClient mCrashClient;

    public static void init(Context context, ICrashClient crashClient) {
        mContext = context;
        mCrashClient = crashClient;
    }

    public static void registerUMCrashCallback(UMCrashCallback callback) {
        mUMCrashCallback = callback;
    }

    /** Records a page the user went to. */
    public static void onPageStart(String pageName) {
        mArrayList.add(pageName);
    }

    /**
     * Makes a crash log of the text and type: asks the client for its extra info, writes the log
     * file in the cache folder and tells the client.
     */
    public static void generateCustomLog(String log, String type) {
        if (mContext == null || mCrashClient == null) {
            return;
        }
        StringBuilder text = new StringBuilder(log);
        for (String key : new String[]{"um_action_log", "um_umid", "um_user_string"}) {
            text.append('\n').append(key).append(": ").append(mCrashClient.onGetCallbackInfo(key, true));
        }
        File file = new File(mContext.getCacheDir(), "umcrash_" + type + "_" + System.currentTimeMillis() + ".log");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(text.toString());
        } catch (IOException e) {
            return;
        }
        mCrashClient.onLogGenerated(file, type);
    }

    private static String getUMID(Context context) {
        return context == null ? null : UUID.nameUUIDFromBytes(context.getPackageName().getBytes()).toString();
    }
}
