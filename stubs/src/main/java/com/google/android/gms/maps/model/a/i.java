// Stand-in for the maps client's tile provider interface (not served on any registry).
package com.google.android.gms.maps.model.a;

import android.os.IInterface;

import com.google.android.gms.maps.model.Tile;

/**
 * Gives a map tile; b is its stub and c its proxy.
 */
public interface i extends IInterface {

    Tile a(int x, int y, int zoom);
}
