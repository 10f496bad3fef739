// Stand-in for the maps client's map loaded callback stub (not served on any registry).
package com.google.android.gms.maps.a;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.bfz;

/**
 * Receives the map service's call 1 and hands it to a().
 */
public abstract class g extends bfz implements f {

    public g() {
        attachInterface(this, "com.google.android.gms.maps.internal.IOnMapLoadedCallback");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (a(code, data, reply, flags)) {
            return true;
        }
        if (code != 1) {
            return false;
        }
        a();
        reply.writeNoException();
        return true;
    }
}
