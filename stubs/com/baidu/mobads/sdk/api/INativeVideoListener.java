// Stand-in for the Baidu ad SDK's INativeVideoListener: the feed video's play events.
package com.baidu.mobads.sdk.api;

public interface INativeVideoListener {
    void onCompletion();

    void onError();

    void onPause();

    void onRenderingStart();

    void onResume();
}
