// Stand-in for the Play-services client's binder proxy base (not served on any registry).
package com.google.android.gms.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy base: n_() gives a request parcel that starts with the interface token, a(code, parcel)
 * sends it and returns the reply, b(code, parcel) sends it and drops the reply.
 */
public class bfy implements IInterface {

    private final IBinder remote;
    private final String descriptor;

    protected bfy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel n_() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    protected final Parcel a(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RemoteException ex) {
            reply.recycle();
            throw new IllegalStateException(ex);
        } finally {
            data.recycle();
        }
    }

    protected final void b(int code, Parcel data) {
        a(code, data).recycle();
    }
}
