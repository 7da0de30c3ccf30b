// Stand-in for the Google Mobile Ads SDK (no real network, no fill).
package com.google.android.gms.ads.formats;

import android.net.Uri;

import java.util.List;

/** A loaded app-install native ad. The stand-in never loads one, so nothing extends this. */
public abstract class NativeAppInstallAd {

    /** Called with each app-install ad that an AdLoader loads. */
    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }

    /** An image asset of the ad. */
    public abstract static class Image {
        public abstract Uri getUri();
    }

    public abstract CharSequence getHeadline();

    public abstract CharSequence getBody();

    public abstract CharSequence getCallToAction();

    public abstract Double getStarRating();

    public abstract Image getIcon();

    public abstract List<Image> getImages();
}
