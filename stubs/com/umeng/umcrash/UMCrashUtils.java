// Stand-in for Umeng crash's string helper: splitByByte cuts a text to at most n bytes (default
// charset) without splitting a character.
package com.umeng.umcrash;

public class UMCrashUtils {

    public static String splitByByte(String text, int maxBytes) {
        if (text == null) {
            return null;
        }
        int bytes = 0;
        int end = 0;
        while (end < text.length()) {
            int next = text.offsetByCodePoints(end, 1);
            bytes += text.substring(end, next).getBytes().length;
            if (bytes > maxBytes) {
                break;
            }
            end = next;
        }
        return text.substring(0, end);
    }
}
