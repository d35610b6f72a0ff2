// Stand-in for the GDT SDK's self-rendered ad data: its extra info map and picture size.
package com.qq.e.ads.nativ;

import java.util.Map;

public interface NativeUnifiedADData {

    Map<String, Object> getExtraInfo();

    int getPictureWidth();

    int getPictureHeight();
}
