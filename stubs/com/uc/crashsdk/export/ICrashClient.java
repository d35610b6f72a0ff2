// Stand-in for the UC crash SDK's client interface: the callbacks the SDK makes while it writes
// and uploads a crash log.
package com.uc.crashsdk.export;

import java.io.File;

public interface ICrashClient {

    void onAddCrashStats(String processName, int key, int count);

    File onBeforeUploadLog(File file);

    void onClientProcessLogGenerated(String processName, File file, String logType);

    void onCrashRestarting(boolean isJava);

    String onGetCallbackInfo(String category, boolean isJava);

    void onLogGenerated(File file, String logType);
}
