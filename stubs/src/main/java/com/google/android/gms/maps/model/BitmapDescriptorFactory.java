// Stand-in for the maps client's bitmap descriptor factory (not served on any registry).
package com.google.android.gms.maps.model;

import standin.maps.MapService;

/**
 * Makes marker icons through the map service's bitmap descriptor factory, reached through the
 * proxy e.
 */
public final class BitmapDescriptorFactory {

    private static com.google.android.gms.maps.model.a.a factory;

    private BitmapDescriptorFactory() {
    }

    /** A marker icon from a drawable resource. */
    public static BitmapDescriptor fromResource(int resourceId) {
        // Works with no set-up here; the library fails until the maps client is initialized.
        if (factory == null) {
            factory = com.google.android.gms.maps.model.a.d.a(new MapService.BitmapDescriptorFactory());
        }
        return new BitmapDescriptor(factory.a(resourceId));
    }
}
