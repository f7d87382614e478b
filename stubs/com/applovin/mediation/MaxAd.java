// Stand-in for the AppLovin SDK: no ad server can be reached here.
package com.applovin.mediation;

/**
 * Unlike AppLovin's MaxAd, this declares no accessors such as getAdUnitId() or getFormat().
 */
public interface MaxAd {
}
