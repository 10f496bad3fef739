// Stand-in for the maps client's camera update factory (not served on any registry).
package com.google.android.gms.maps;

import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;

/**
 * Camera moves, as bundles that the map service reads: to a position and zoom, or a scroll in
 * pixels.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * Works with no set-up here; the library fails until the maps client is initialized.
     */
    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        Bundle move = new Bundle();
        move.putDouble("latitude", latLng.latitude);
        move.putDouble("longitude", latLng.longitude);
        move.putFloat("zoom", zoom);
        return new CameraUpdate(new com.google.android.gms.a.b(move));
    }

    /** Scrolls the camera by dx, dy pixels. */
    public static CameraUpdate scrollBy(float dx, float dy) {
        Bundle scroll = new Bundle();
        scroll.putFloat("dx", dx);
        scroll.putFloat("dy", dy);
        return new CameraUpdate(new com.google.android.gms.a.b(scroll));
    }
}
