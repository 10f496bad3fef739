/*
 * Takes location fixes for HomeActivity and acts only on those that improve on the activity's
 * bestAccuracy, which it both reads and updates. An improving fix hides the status text and is
 * passed to showUserLocation. A fix finer than stopUpdatesAccuracy also unregisters
 * activity.locationListener from the location manager.
 */
package com.dorrirel.android.app.whereissantalite;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.View;

final class HomeLocationListener implements LocationListener {

    final HomeActivity activity;

    HomeLocationListener(HomeActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void onLocationChanged(Location location) {
        if(location==null)
            return;

        // Only react to a reading clearly more accurate than the best so far.
        if(location.getAccuracy()<(activity.bestAccuracy*0.97)){
            activity.bestAccuracy = location.getAccuracy();
            activity.locationStatusText.setVisibility(View.GONE);
            activity.showUserLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy());

            // If we've hit a highly accurate reading, stop updates.
            if(location.getAccuracy() < activity.stopUpdatesAccuracy) {
                // removeUpdates can throw SecurityException without location permission; the
                // exception is ignored, so updates then keep coming.
                try {
                    activity.locationManager.removeUpdates(activity.locationListener);
                } catch (SecurityException ex){}
            }
        }
    }

    /**
     * Provider and status events are ignored.
     */
    @Override public final void onStatusChanged(String provider, int status, Bundle extras) {}
    @Override public final void onProviderEnabled(String provider) {}
    @Override public final void onProviderDisabled(String provider) {}

}
