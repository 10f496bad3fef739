// Stand-in for the maps client's marker icon (not served on any registry).
package com.google.android.gms.maps.model;

/**
 * A marker icon, as the map service's bitmap descriptor factory made it.
 */
public final class BitmapDescriptor {

    final com.google.android.gms.a.a wrapper;

    public BitmapDescriptor(com.google.android.gms.a.a wrapper) {
        this.wrapper = wrapper;
    }
}
