// Stand-in for Umeng's crash callback: gives the game's own text for a crash log.
package com.umeng.umcrash;

public interface UMCrashCallback {

    String onCallback();
}
