// Stand-in for the maps client's map loaded callback interface (not served on any registry).
package com.google.android.gms.maps.a;

import android.os.IInterface;

/**
 * Called by the map service once the map view is laid out; g is its stub.
 */
public interface f extends IInterface {

    void a();
}
