// Stand-in for the maps client's map fragment delegate interface (not served on any registry).
package com.google.android.gms.maps.a;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.maps.GoogleMapOptions;

/**
 * The map fragment's other half in the map service; t is its proxy.
 */
public interface c extends IInterface {

    /** Makes the map view from the wrapped inflater and container; gives the wrapped view. */
    com.google.android.gms.a.a a(com.google.android.gms.a.a inflater, com.google.android.gms.a.a container, Bundle savedState);

    void a();

    void a(Bundle savedState);

    void a(com.google.android.gms.a.a activity, GoogleMapOptions options, Bundle attributes);

    /** Asks for the map; the callback gets it on the main thread. */
    void a(h callback);

    void b();

    void b(Bundle outState);

    void c();

    void d();

    void e();

    void f();

    void g();
}
