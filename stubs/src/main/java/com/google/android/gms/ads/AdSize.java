// Stand-in for the AdMob SDK's banner sizes (not served on any registry).
package com.google.android.gms.ads;

/**
 * A banner size; the smart banner fits the screen's width.
 */
public final class AdSize {

    /**
     * Carries no width or height here, unlike the SDK's smart banner size.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
