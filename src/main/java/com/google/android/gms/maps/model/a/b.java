/*
 * Receiving side of the ITileProviderDelegate interface, plus a helper that resolves a binder to
 * an i.
 */
package com.google.android.gms.maps.model.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.bfz;
import com.google.android.gms.internal.bga;
import com.google.android.gms.maps.model.Tile;

public abstract class b extends bfz implements i
{
  /**
   * A null binder gives null, a same-process binder yields its local object, and any other binder
   * is wrapped in a new c.
   */
  public static i a(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
    if ((iface instanceof i)) {
      return (i)iface;
    }
    return new c(binder);
  }
  
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    if (a(code, data, reply, flags)) {
      return true;
    }
    switch (code)
    {
    default: 
      return false;
    case 1: 
      // Code 1 reads x, y and zoom in the order c.a writes them, then replies with the tile.
      Tile tile = a(data.readInt(), data.readInt(), data.readInt());
      reply.writeNoException();
      bga.b(reply, tile);
      return true;
    }
  }
}
