/*
 * Starts the home screen's location flow once its map has loaded: the listener keeps its
 * HomeActivity and, on a callback while no request is outstanding, raises the activity's shared
 * locationPending flag and calls requestLocationPermission.
 */
package com.dorrirel.android.app.whereissantalite;

final class HomeMapLoadedListener implements com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback {

    final HomeActivity activity;

    HomeMapLoadedListener(HomeActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void onMapLoaded() {
        // The flag is set before the request, so a repeat call does not ask again while it stays
        // true.
        if(!activity.locationPending) {
            activity.locationPending = true;
            activity.requestLocationPermission();
        }
    }
}
