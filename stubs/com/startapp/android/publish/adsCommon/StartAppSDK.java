// Stand-in for the StartApp SDK's StartAppSDK: ad services are not rebuilt here, and no ad ever
// loads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
