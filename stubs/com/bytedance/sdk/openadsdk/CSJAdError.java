package com.bytedance.sdk.openadsdk;

/**
 * Stands in for the Headline (CSJ) SDK's CSJAdError: the code and message of a failed splash.
 */
public class CSJAdError {
    private final int code;
    private final String msg;

    CSJAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
