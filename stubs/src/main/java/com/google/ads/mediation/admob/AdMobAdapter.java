// Stand-in for the AdMob network adapter (not served on any registry): its class names the
// network whose extras an ad request carries.
package com.google.ads.mediation.admob;

/**
 * This stub has no adapter behavior at all, unlike the SDK's adapter class.
 */
public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
