// Stand-in for the Facebook Audience Network SDK (no real network, no fill).
package com.facebook.ads;

/** Banner sizes; the stand-in only knows the 50 dp high banner. */
public class AdSize {

    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
