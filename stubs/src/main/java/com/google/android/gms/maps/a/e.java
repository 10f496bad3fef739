// Stand-in for the maps client's UI settings delegate interface (not served on any registry).
package com.google.android.gms.maps.a;

import android.os.IInterface;

/**
 * The map's six UI switches, a to f; l is its proxy.
 */
public interface e extends IInterface {

    void a(boolean enabled);

    void b(boolean enabled);

    void c(boolean enabled);

    void d(boolean enabled);

    void e(boolean enabled);

    void f(boolean enabled);
}
