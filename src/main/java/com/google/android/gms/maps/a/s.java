/*
 * Receiving side of the IInfoWindowAdapter interface: the constructor attaches this object under
 * that descriptor, and onTransact unmarshals incoming calls onto r's two abstract methods.
 */
package com.google.android.gms.maps.a;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.bfz;
import com.google.android.gms.internal.bga;

public abstract class s
  extends bfz
  implements r
{
  public s()
  {
    attachInterface(this, "com.google.android.gms.maps.internal.IInfoWindowAdapter");
  }
  
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
    throws RemoteException
  {
    // When the inherited a(...) returns true, the transaction counts as handled and the switch is
    // skipped.
    if (a(code, data, reply, flags)) {
      return true;
    }
    com.google.android.gms.a.a result;
    switch (code)
    {
    default: 
      return false;
    // Code 2 goes to b and code 1 to a, each with the marker rebuilt from the incoming binder. The
    // result is written after writeNoException, and unknown codes return false.
    case 2: 
      result = b(com.google.android.gms.maps.model.a.g.a(data.readStrongBinder()));
      reply.writeNoException();
      bga.a(reply, result);
      return true;
    case 1: 
      result = a(com.google.android.gms.maps.model.a.g.a(data.readStrongBinder()));
      reply.writeNoException();
      bga.a(reply, result);
      return true;
    }
  }
}
