// Stand-in for the AdMob SDK's start-up call (not served on any registry).
package com.google.android.gms.ads;

import android.content.Context;

/**
 * No ad server is reached here, so there is nothing to start.
 */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationId) {
    }
}
