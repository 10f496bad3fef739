// Stand-in for the Play-services client's binder stub base (not served on any registry).
package com.google.android.gms.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stub base: a(..) takes the system transactions and checks the interface token of the others,
 * returning false so that the subclass handles them.
 */
public class bfz extends Binder implements IInterface {

    @Override
    public IBinder asBinder() {
        return this;
    }

    protected final boolean a(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return false;
    }
}
