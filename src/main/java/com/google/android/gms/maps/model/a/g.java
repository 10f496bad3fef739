/*
 * Resolves a binder under IMarkerDelegate to its same-process object when queryLocalInterface
 * finds one, otherwise to a new h, and gives null for a null binder. onTransact always throws
 * NoSuchMethodError, so this side serves no calls.
 */
package com.google.android.gms.maps.model.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.bfz;

public abstract class g extends bfz implements f
{
  public static f a(IBinder binder)
  {
    if (binder == null) {
      return null;
    }
    IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
    if ((iface instanceof f)) {
      return (f)iface;
    }
    return new h(binder);
  }
  
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
  {
    throw new NoSuchMethodError();
  }
}
