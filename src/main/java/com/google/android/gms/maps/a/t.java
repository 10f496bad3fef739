/*
 * Forwards map-fragment calls over a binder to the object registered under IMapFragmentDelegate.
 * Each method writes its arguments into a parcel in order and passes it with a fixed code to the
 * inherited methods. The no-argument methods send only a code: 5 through 9, 15 or 16. Methods with
 * a result read it back and recycle the reply.
 */
package com.google.android.gms.maps.a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.bfy;
import com.google.android.gms.internal.bga;
import com.google.android.gms.maps.GoogleMapOptions;

public final class t extends bfy implements c
{
  t(IBinder binder)
  {
    super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
  }
  
  public final com.google.android.gms.a.a a(com.google.android.gms.a.a firstWrapper, com.google.android.gms.a.a secondWrapper, Bundle bundle)
  {
    Parcel parcel = n_();
    bga.a(parcel, firstWrapper);
    bga.a(parcel, secondWrapper);
    bga.a(parcel, bundle);
    // Code 4 sends the two wrappers and the bundle in that order; the strong binder in the reply
    // is converted and returned.
    Parcel reply = a(4, parcel);
    com.google.android.gms.a.a result = com.google.android.gms.a.b.a(reply.readStrongBinder());
    reply.recycle();
    return result;
  }
  
  public final void a()
  {
    b(5, n_());
  }
  
  public final void a(Bundle bundle)
  {
    Parcel parcel = n_();
    bga.a(parcel, bundle);
    b(3, parcel);
  }
  
  public final void a(com.google.android.gms.a.a wrapper, GoogleMapOptions options, Bundle bundle)
  {
    Parcel parcel = n_();
    bga.a(parcel, wrapper);
    bga.a(parcel, options);
    bga.a(parcel, bundle);
    b(2, parcel);
  }
  
  public final void a(h delegate)
  {
    Parcel parcel = n_();
    bga.a(parcel, delegate);
    b(12, parcel);
  }
  
  public final void b()
  {
    b(6, n_());
  }
  
  public final void b(Bundle bundle)
  {
    Parcel parcel = n_();
    bga.a(parcel, bundle);
    // Code 10 fills the caller's bundle in place. A non-zero int in the reply means bundle data
    // follows and is read into the passed object; zero leaves the bundle unchanged.
    parcel = a(10, parcel);
    if (parcel.readInt() != 0) {
      bundle.readFromParcel(parcel);
    }
    parcel.recycle();
  }
  
  public final void c()
  {
    b(7, n_());
  }
  
  public final void d()
  {
    b(8, n_());
  }
  
  public final void e()
  {
    b(9, n_());
  }
  
  public final void f()
  {
    b(15, n_());
  }
  
  public final void g()
  {
    b(16, n_());
  }
}
