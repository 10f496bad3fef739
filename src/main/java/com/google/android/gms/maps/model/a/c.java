/*
 * Sends x, y and zoom with code 1 to the object registered under ITileProviderDelegate, reads a
 * Tile from the reply through Tile.CREATOR, and recycles the reply.
 */
package com.google.android.gms.maps.model.a;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.bfy;
import com.google.android.gms.internal.bga;
import com.google.android.gms.maps.model.Tile;

public final class c extends bfy implements i
{
  c(IBinder binder)
  {
    super(binder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate");
  }
  
  public final Tile a(int x, int y, int zoom)
  {
    Parcel parcel = n_();
    parcel.writeInt(x);
    parcel.writeInt(y);
    parcel.writeInt(zoom);
    parcel = a(1, parcel);
    Tile tile = (Tile)bga.a(parcel, Tile.CREATOR);
    parcel.recycle();
    return tile;
  }
}
