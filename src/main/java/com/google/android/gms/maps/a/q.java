/*
 * Forwards map calls over a binder to the remote object registered under the IGoogleMapDelegate
 * descriptor. Each method writes its arguments into a parcel in a fixed order and passes it, with
 * a fixed integer code, to the inherited methods. Methods with a result read it from the returned
 * parcel and then recycle that parcel. Returned binders become a marker object through g.a, or a
 * UI-settings or projection object by querying the binder's local interface.
 */
package com.google.android.gms.maps.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.bfy;
import com.google.android.gms.internal.bga;
import com.google.android.gms.maps.model.MarkerOptions;

public final class q extends bfy implements com.google.android.gms.maps.a.b
{
  q(IBinder binder)
  {
    super(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
  }
  
  public final com.google.android.gms.maps.model.a.f a(MarkerOptions options)
  {
    Parcel parcel = n_();
    bga.a(parcel, options);
    parcel = a(11, parcel);
    // g.a gives null for a null binder, so the result can be null.
    com.google.android.gms.maps.model.a.f marker = com.google.android.gms.maps.model.a.g.a(parcel.readStrongBinder());
    parcel.recycle();
    return marker;
  }
  
  public final void a()
  {
    b(14, n_());
  }
  
  public final void a(int value)
  {
    Parcel parcel = n_();
    parcel.writeInt(value);
    b(16, parcel);
  }
  
  public final void a(int first, int second, int third, int fourth)
  {
    Parcel parcel = n_();
    // The receiving side reads the four ints in this same order, so reordering the writes changes
    // their meaning.
    parcel.writeInt(first);
    parcel.writeInt(second);
    parcel.writeInt(third);
    parcel.writeInt(fourth);
    b(39, parcel);
  }
  
  public final void a(com.google.android.gms.a.a wrapper)
  {
    Parcel parcel = n_();
    bga.a(parcel, wrapper);
    b(5, parcel);
  }
  
  public final void a(f delegate)
  {
    Parcel parcel = n_();
    bga.a(parcel, delegate);
    b(42, parcel);
  }
  
  public final void a(r adapter)
  {
    Parcel parcel = n_();
    bga.a(parcel, adapter);
    b(33, parcel);
  }
  
  public final boolean a(boolean enabled)
  {
    Parcel parcel = n_();
    bga.a(parcel, enabled);
    parcel = a(20, parcel);
    // The parameter is reused for the reply, so the value returned is the remote side's answer,
    // not the one passed in.
    enabled = bga.a(parcel);
    parcel.recycle();
    return enabled;
  }
  
  public final com.google.android.gms.maps.a.e b()
  {
    Parcel parcel = a(25, n_());
    IBinder binder = parcel.readStrongBinder();
    com.google.android.gms.maps.a.e uiSettings;
    if (binder == null)
    {
      uiSettings = null;
    }
    else
    {
      // A same-process binder yields its local object directly; any other binder gets a new l
      // built around it.
      IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
      if ((iface instanceof com.google.android.gms.maps.a.e)) {
        uiSettings = (com.google.android.gms.maps.a.e)iface;
      } else {
        uiSettings = new l(binder);
      }
    }
    parcel.recycle();
    return uiSettings;
  }
  
  public final d c()
  {
    Parcel parcel = a(26, n_());
    IBinder binder = parcel.readStrongBinder();
    d projection;
    if (binder == null)
    {
      projection = null;
    }
    else
    {
      // Same resolution as above, with a new k for remote binders and null for a null binder.
      IInterface iface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
      if ((iface instanceof d)) {
        projection = (d)iface;
      } else {
        projection = new k(binder);
      }
    }
    parcel.recycle();
    return projection;
  }
}
