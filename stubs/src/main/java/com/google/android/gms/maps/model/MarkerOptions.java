// Stand-in for the maps client's marker options (not served on any registry).
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a new marker gets: position, anchor and icon, parcelled in that order.
 */
public final class MarkerOptions implements Parcelable {

    private LatLng position;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    /** The anchor, as fractions of the icon's width and height. */
    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    /** The icon. */
    public MarkerOptions icon(BitmapDescriptor descriptor) {
        icon = descriptor;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(position.latitude);
        parcel.writeDouble(position.longitude);
        parcel.writeFloat(anchorU);
        parcel.writeFloat(anchorV);
        parcel.writeStrongBinder(icon == null ? null : icon.wrapper.asBinder());
    }
}
