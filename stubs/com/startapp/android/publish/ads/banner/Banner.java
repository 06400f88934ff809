// Stand-in for the StartApp SDK's Banner: ad services are not rebuilt here, and no ad ever loads.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.view.View;

public class Banner extends View {
    public Banner(Context context) {
        super(context);
    }
}
