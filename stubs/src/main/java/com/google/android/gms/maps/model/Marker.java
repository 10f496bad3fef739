// Stand-in for the maps client's marker (not served on any registry).
package com.google.android.gms.maps.model;

/**
 * A marker on the map, over its delegate in the map service.
 */
public final class Marker {

    private final com.google.android.gms.maps.model.a.f delegate;

    public Marker(com.google.android.gms.maps.model.a.f delegate) {
        this.delegate = delegate;
    }

    /** Shows the marker's info window. */
    public void showInfoWindow() {
        delegate.a();
    }
}
