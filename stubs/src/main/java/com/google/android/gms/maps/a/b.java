// Stand-in for the maps client's map delegate interface (not served on any registry).
package com.google.android.gms.maps.a;

import android.os.IInterface;

import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The map, as the map service serves it; q is its proxy.
 */
public interface b extends IInterface {

    /** Adds a marker. */
    com.google.android.gms.maps.model.a.f a(MarkerOptions options);

    /** Removes every marker and the info window. */
    void a();

    /** Sets the map type: 1 normal, 2 satellite. */
    void a(int mapType);

    /** Sets the padding, in pixels: left, top, right, bottom. */
    void a(int left, int top, int right, int bottom);

    /** Moves the camera by a wrapped camera update. */
    void a(com.google.android.gms.a.a cameraUpdate);

    /** Sets the loaded listener. */
    void a(f callback);

    /** Sets the info window adapter. */
    void a(r adapter);

    /** Turns indoor maps on or off; answers whether that took. */
    boolean a(boolean enabled);

    e b();

    d c();
}
