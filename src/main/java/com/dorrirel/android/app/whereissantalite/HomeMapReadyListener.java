package com.dorrirel.android.app.whereissantalite;

final class HomeMapReadyListener implements com.google.android.gms.maps.d {

    final HomeActivity activity;

    HomeMapReadyListener(HomeActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void a() {
        // The flag is set before the request, so a repeat call does not ask again while it stays
        // true.
        if(!activity.locationPending) {
            activity.locationPending = true;
            activity.requestLocationPermission();
        }
    }
}
