// Stand-in for the AppLovin SDK, which is not rebuilt here: a loaded ad.
package com.applovin.mediation;

/**
 * Empty here; the SDK's MaxAd declares getters such as getAdUnitId and getFormat.
 */
public interface MaxAd {
}
