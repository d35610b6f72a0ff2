// Stand-in for the Sigmob SDK's NativeADEventListener: a bound native ad's exposure and clicks.
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;

public interface NativeADEventListener {
    void onAdExposed();

    void onAdError(WindAdError error);

    void onAdClicked();

    void onAdDetailShow();

    void onAdDetailDismiss();
}
