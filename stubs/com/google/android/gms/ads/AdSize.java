// Stand-in for the AdMob SDK's AdSize: ad services are not rebuilt here, and no ad ever loads.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();
}
