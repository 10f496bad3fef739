// Stand-in for the maps client's projection delegate interface (not served on any registry).
package com.google.android.gms.maps.a;

import android.graphics.Point;
import android.os.IInterface;

import com.google.android.gms.maps.model.LatLng;

/**
 * Turns a position on the earth into a point on the map view; k is its proxy.
 */
public interface d extends IInterface {

    Point toScreenLocation(LatLng position);
}
