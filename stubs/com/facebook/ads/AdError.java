// Stand-in for the Facebook Audience Network SDK (no real network, no fill).
package com.facebook.ads;

/** The reason a load failed; the stand-in only ever reports no fill. */
public class AdError {

    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    private AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
