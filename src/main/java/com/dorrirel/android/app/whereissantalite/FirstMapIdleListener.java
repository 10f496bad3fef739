package com.dorrirel.android.app.whereissantalite;

/**
 * Shows the North Pole marker on the map's first idle callback.
 */
final class FirstMapIdleListener implements com.google.android.gms.maps.d{

    final MainActivity activity;

    FirstMapIdleListener(MainActivity ma){
        activity = ma;
    }

    @Override
    public final void a() {
        // mapReady ensures later a() calls do nothing.
        if(!activity.mapReady){
            activity.mapReady = true;
            activity.showSantaLocation();
        }
    }
}
