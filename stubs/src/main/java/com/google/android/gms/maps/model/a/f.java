// Stand-in for the maps client's marker delegate interface (not served on any registry).
package com.google.android.gms.maps.model.a;

import android.os.IInterface;

/**
 * A marker on the map; h is its proxy.
 */
public interface f extends IInterface {

    /** Shows the marker's info window. */
    void a();

    /** Whether both are the same marker. */
    boolean a(f other);

    /** The marker's hash code. */
    int b();
}
