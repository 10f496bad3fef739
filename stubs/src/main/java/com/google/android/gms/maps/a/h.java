// Stand-in for the maps client's map ready callback interface (not served on any registry).
package com.google.android.gms.maps.a;

import android.os.IInterface;

/**
 * Called by the map service with the map; i is its stub.
 */
public interface h extends IInterface {

    void a(b map);
}
