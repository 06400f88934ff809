// Stand-in for the StartApp SDK's StartAppAd: ad services are not rebuilt here, and no ad ever
// shows.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public static void disableSplash() {
    }

    public static void onBackPressed(Context context) {
    }
}
