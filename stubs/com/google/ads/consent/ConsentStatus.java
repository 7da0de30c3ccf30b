// Stand-in for the Google consent SDK (no real network: the location is unknown, no ad-free choice).
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN,
    NON_PERSONALIZED,
    PERSONALIZED
}
