// Stand-in for the maps client's bitmap descriptor factory (not served on any registry).
package android.support.c.a;

import com.google.android.gms.maps.model.BitmapDescriptor;

import standin.maps.MapService;

/**
 * Makes marker icons through the map service's bitmap descriptor factory, reached through the
 * proxy e.
 */
public final class g {

    private static com.google.android.gms.maps.model.a.a factory;

    private g() {
    }

    /** A marker icon from a drawable resource. */
    public static BitmapDescriptor r(int resourceId) {
        if (factory == null) {
            factory = com.google.android.gms.maps.model.a.d.a(new MapService.BitmapDescriptorFactory());
        }
        return new BitmapDescriptor(factory.a(resourceId));
    }
}
