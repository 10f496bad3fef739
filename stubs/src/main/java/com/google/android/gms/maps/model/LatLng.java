// Stand-in for the maps client's position class (not served on any registry).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A position on the earth: latitude and longitude, in degrees.
 */
public final class LatLng implements Parcelable {

    public final double latitude;
    public final double longitude;

    /**
     * No clamping here; the library limits latitude to -90..90 and wraps longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(latitude);
        parcel.writeDouble(longitude);
    }

    @Override
    public String toString() {
        return "(" + latitude + ", " + longitude + ")";
    }
}
