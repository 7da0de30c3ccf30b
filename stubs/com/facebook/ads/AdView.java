// Stand-in for the Facebook Audience Network SDK (no real network, no fill).
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** A banner that never receives an ad: it stays an empty view in its container. */
public class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** There is no network behind this stand-in, so nothing is loaded and nothing is shown. */
    public void loadAd() {
    }
}
