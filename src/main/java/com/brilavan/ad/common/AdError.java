/*
 * Holds a load or show failure as a code and a message; toString joins them, so code 5 with
 * message timeout prints "5: timeout".
 */
package com.brilavan.ad.common;

public class AdError {
    private final String code;
    private final String msg;

    public AdError(String code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return code + ": " + msg;
    }
}
