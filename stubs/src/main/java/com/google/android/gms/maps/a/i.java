// Stand-in for the maps client's map ready callback stub (not served on any registry).
package com.google.android.gms.maps.a;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.bfz;

/**
 * Receives the map service's call 1 with the map binder, turns it into the proxy q and hands it
 * to a(..).
 */
public abstract class i extends bfz implements h {

    public i() {
        attachInterface(this, "com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (a(code, data, reply, flags)) {
            return true;
        }
        if (code != 1) {
            return false;
        }
        a(new q(data.readStrongBinder()));
        reply.writeNoException();
        return true;
    }
}
