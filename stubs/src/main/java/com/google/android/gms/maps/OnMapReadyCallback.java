// Stand-in for the maps client's map ready callback (not served on any registry).
package com.google.android.gms.maps;

/**
 * Gets the map once it is ready to use.
 */
public interface OnMapReadyCallback {

    void onMapReady(GoogleMap map);
}
