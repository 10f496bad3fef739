// Stand-in for the maps client's projection delegate proxy (not served on any registry).
package com.google.android.gms.maps.a;

import android.graphics.Point;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.bfy;
import com.google.android.gms.internal.bga;
import com.google.android.gms.maps.model.LatLng;

/**
 * Code 1 sends a position and reads back the point's x and y.
 */
public final class k extends bfy implements d {

    k(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }

    @Override
    public final Point toScreenLocation(LatLng position) {
        Parcel parcel = n_();
        bga.a(parcel, position);
        parcel = a(1, parcel);
        Point point = new Point(parcel.readInt(), parcel.readInt());
        parcel.recycle();
        return point;
    }
}
