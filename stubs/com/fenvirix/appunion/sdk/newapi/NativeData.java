// Stand-in for the app-union ad SDK's native ad data: one ad, known by its track key.
package com.fenvirix.appunion.sdk.newapi;

public class NativeData {
    private final String trackKey;

    public NativeData(String trackKey) {
        this.trackKey = trackKey;
    }

    public String getTrackKey() {
        return trackKey;
    }
}
