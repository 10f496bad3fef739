// Stand-in for the maps client's map fragment delegate resolver (not served on any registry).
package com.google.android.gms.maps.a;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Resolves the map service's fragment binder: a local delegate as it is, any other through t.
 */
public final class u {

    private u() {
    }

    public static c a(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
        if (iface instanceof c) {
            return (c) iface;
        }
        return new t(binder);
    }
}
