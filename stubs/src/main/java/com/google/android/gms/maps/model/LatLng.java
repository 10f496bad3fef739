// Stand-in for the maps client's position class (not served on any registry).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A position on the earth: a is the latitude, b the longitude, in degrees.
 */
public final class LatLng implements Parcelable {

    public final double a;
    public final double b;

    public LatLng(double latitude, double longitude) {
        a = latitude;
        b = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(a);
        parcel.writeDouble(b);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ")";
    }
}
