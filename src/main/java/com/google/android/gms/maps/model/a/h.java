/*
 * Forwards three marker calls to the object registered under IMarkerDelegate: code 11 sends no
 * arguments and reads no reply, code 16 sends another marker and returns the reply's boolean, and
 * code 17 returns an int read from the reply.
 */
package com.google.android.gms.maps.model.a;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.bfy;
import com.google.android.gms.internal.bga;

public final class h extends bfy implements f
{
  h(IBinder binder)
  {
    super(binder, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
  }
  
  public final void a()
  {
    b(11, n_());
  }
  
  public final boolean a(f other)
  {
    Parcel parcel = n_();
    bga.a(parcel, other);
    Parcel reply = a(16, parcel);
    boolean result = bga.a(reply);
    reply.recycle();
    return result;
  }
  
  public final int b()
  {
    Parcel parcel = a(17, n_());
    int value = parcel.readInt();
    parcel.recycle();
    return value;
  }
}
