package com.brilavan.ad.common;

import java.util.List;

/** Writes each callback down as "event id ...". */
public class Callbacks implements AdManager.AdParamCallback {
    private final List<String> out;

    public Callbacks(List<String> out) {
        this.out = out;
    }

    @Override
    public void onAdStart(AdItem item) {
        out.add("start " + item.getId());
    }

    @Override
    public void onAdFinish(AdItem item, int finishState) {
        out.add("finish " + item.getId() + " " + finishState);
    }

    @Override
    public void onAdResult(AdItem item, AdResultState state, AdError error) {
        out.add("result " + item.getId() + " " + state + (error != null ? " " + error.getMsg() : ""));
    }

    @Override
    public void onAdClick(AdItem item) {
        out.add("click " + item.getId());
    }
}
