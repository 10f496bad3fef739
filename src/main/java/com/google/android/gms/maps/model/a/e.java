/*
 * Sends a resource id with code 1 to the object registered under IBitmapDescriptorFactoryDelegate,
 * converts the strong binder in the reply, and recycles the reply before returning.
 */
package com.google.android.gms.maps.model.a;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.bfy;

public final class e extends bfy implements a
{
  e(IBinder binder)
  {
    super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
  }
  
  public final com.google.android.gms.a.a a(int resourceId)
  {
    Parcel parcel = n_();
    parcel.writeInt(resourceId);
    parcel = a(1, parcel);
    com.google.android.gms.a.a wrapper = com.google.android.gms.a.b.a(parcel.readStrongBinder());
    parcel.recycle();
    return wrapper;
  }
}
