package com.brilavan.ad.adapter;

/**
 * The Kuaishou network's adapter; its log tag is what the Kuaishou report writes under.
 */
public class KuaiShouAdapter {
    public static final String TAG = "ad-kuaishou";
}
