// Stand-in for the Facebook Audience Network SDK (no real network, no fill).
package com.facebook.ads;

/** What every ad of this network is to its listeners. */
public interface Ad {
}
