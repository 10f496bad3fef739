/*
 * Resolves a binder under IBitmapDescriptorFactoryDelegate to its same-process object or a new e,
 * and gives null for a null binder. onTransact always throws NoSuchMethodError, so this side
 * serves no incoming calls.
 */
package com.google.android.gms.maps.model.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.bfz;

public abstract class d extends bfz implements a
{
  public static a a(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    if ((iface instanceof a)) {
      return (a)iface;
    }
    return new e(binder);
  }
  
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
  {
    throw new NoSuchMethodError();
  }
}
