// Stand-in for the Unity Ads SDK's WebView: ad services are not rebuilt here.
package com.unity3d.ads.webview;

public class WebView {
    public static void setWebContentsDebuggingEnabled(boolean enabled) {
    }
}
