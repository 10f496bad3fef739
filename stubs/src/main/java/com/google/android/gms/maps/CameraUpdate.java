// Stand-in for the maps client's camera update (not served on any registry).
package com.google.android.gms.maps;

/**
 * A camera move, wrapped for the map service.
 */
public final class CameraUpdate {

    final com.google.android.gms.a.a wrapper;

    CameraUpdate(com.google.android.gms.a.a wrapper) {
        this.wrapper = wrapper;
    }
}
