// Stand-in for the GDT SDK's express ad view: a FrameLayout holding the view the SDK rendered.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {

    public NativeExpressADView(Context context) {
        super(context);
    }
}
