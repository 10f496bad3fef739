/*
 * Shows the activity's bottom banner once an ad loads and sets it to GONE when loading fails, so
 * no empty space is left; the opened, left-application and closed callbacks take no action.
 */
package com.dorrirel.android.app.whereissantalite;

import android.view.View;

import com.google.android.gms.ads.AdListener;

final class BannerAdListener extends AdListener {

    final MainActivity activity;

    BannerAdListener(MainActivity ma){
        activity = ma;
    }

    @Override
    public final void onAdLoaded() {
        activity.bottomAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode) {
        activity.bottomAdView.setVisibility(View.GONE);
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
