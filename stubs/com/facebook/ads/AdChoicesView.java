// Stand-in for the Facebook Audience Network SDK (no real network, no fill).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The AdChoices mark of a native ad; an empty view here. */
public class AdChoicesView extends FrameLayout {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
    }
}
