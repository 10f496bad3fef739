// Stand-in for the maps client's map loaded listener (not served on any registry).
package com.google.android.gms.maps;

/**
 * Called once the map has loaded.
 */
public interface d {

    void a();
}
