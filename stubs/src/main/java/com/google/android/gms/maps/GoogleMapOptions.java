// Stand-in for the maps client's map options (not served on any registry).
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Map options from a layout's attributes; this stand-in takes none.
 */
public final class GoogleMapOptions implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing here, unlike the library's options, which parcel their settings.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
