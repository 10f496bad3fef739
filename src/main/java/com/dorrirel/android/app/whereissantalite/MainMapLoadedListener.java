/*
 * Links the map's load callback to MainActivity: the listener sets the activity's shared mapReady
 * flag and then calls showSantaLocation, so the marker is placed once per activity however often
 * the callback fires.
 */
package com.dorrirel.android.app.whereissantalite;

/**
 * Shows the North Pole marker when the map has first loaded.
 */
final class MainMapLoadedListener implements com.google.android.gms.maps.GoogleMap.OnMapLoadedCallback{

    final MainActivity activity;

    MainMapLoadedListener(MainActivity ma){
        activity = ma;
    }

    @Override
    public final void onMapLoaded() {
        // mapReady ensures later onMapLoaded() calls do nothing.
        if(!activity.mapReady){
            activity.mapReady = true;
            activity.showSantaLocation();
        }
    }
}
