// Stand-in for the Google Mobile Ads SDK (no real network, no fill).
package com.google.android.gms.ads;

import android.os.Bundle;

/** One ad request; with no network behind the stand-in, its extras go nowhere. */
public class AdRequest {

    /** The error code a load reports when no ad is available. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
