// Stand-in for the maps client's bitmap descriptor factory interface (not served on any registry).
package com.google.android.gms.maps.model.a;

import android.os.IInterface;

/**
 * Makes a marker icon; e is its proxy.
 */
public interface a extends IInterface {

    /** A wrapped descriptor for a drawable resource. */
    com.google.android.gms.a.a a(int resourceId);
}
