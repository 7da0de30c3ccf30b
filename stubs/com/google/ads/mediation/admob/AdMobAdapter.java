// Stand-in for the Google Mobile Ads SDK's AdMob mediation adapter (no real network, no fill).
package com.google.ads.mediation.admob;

/** Names the network whose extras an AdRequest carries; it has no members of its own. */
public class AdMobAdapter {
}
