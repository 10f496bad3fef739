/*
 * Shows the HomeActivity's ad view once an ad loads and removes it from the layout when loading
 * fails; open, leave-application and close events do nothing.
 */
package com.dorrirel.android.app.whereissantalite;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class HomeAdListener extends AdListener {

    final HomeActivity activity;

    HomeAdListener(HomeActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void onAdLoaded() {
        activity.adView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        // GONE rather than INVISIBLE, so a failed ad takes up no space.
        activity.adView.setVisibility(View.GONE);
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdLeftApplication() {
    }

    @Override
    public final void onAdClosed() {
    }

}
