// Stand-in for the AdMob SDK's ad listener (not served on any registry).
package com.google.android.gms.ads;

/**
 * Told how an ad request went; every callback does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdClosed() {
    }
}
