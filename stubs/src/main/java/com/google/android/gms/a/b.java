// Stand-in for the Play-services object wrapper and its resolver (not served on any registry).
package com.google.android.gms.a;

import android.os.Binder;
import android.os.IBinder;

/**
 * Wraps a plain object in a binder. Client and map service share one process here, so the binder
 * that arrives is this object itself and b(..) gives back what it wraps.
 */
public final class b extends Binder implements a {

    private final Object object;

    public b(Object object) {
        this.object = object;
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Resolves a received binder to its wrapper; null when there is none.
     */
    public static a a(IBinder binder) {
        return binder instanceof a ? (a) binder : null;
    }

    /**
     * The wrapped object; null for a null wrapper.
     */
    public static Object b(a wrapper) {
        return wrapper == null ? null : ((b) wrapper).object;
    }
}
