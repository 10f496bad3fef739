// Stand-in for the maps client's map (not served on any registry).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The map, over its delegate in the map service.
 */
public final class GoogleMap {

    private final com.google.android.gms.maps.a.b delegate;

    GoogleMap(com.google.android.gms.maps.a.b delegate) {
        this.delegate = delegate;
    }

    /** Sets the map type: 1 normal, 2 satellite. */
    public void a(int mapType) {
        delegate.a(mapType);
    }

    /** The UI settings. */
    public com.google.android.gms.maps.a.e b() {
        return delegate.b();
    }

    /** The projection. */
    public com.google.android.gms.maps.a.d c() {
        return delegate.c();
    }

    /** Turns indoor maps on or off. */
    public boolean a(boolean enabled) {
        return delegate.a(enabled);
    }

    /** Sets the padding, in pixels. */
    public void a(int left, int top, int right, int bottom) {
        delegate.a(left, top, right, bottom);
    }

    /** Removes every marker. */
    public void a() {
        delegate.a();
    }

    /** Moves the camera. */
    public void a(CameraUpdate update) {
        delegate.a(update.wrapper);
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(delegate.a(options));
    }

    /** Sets the info window adapter. */
    public void a(final c adapter) {
        delegate.a(new com.google.android.gms.maps.a.s() {
            @Override
            public com.google.android.gms.a.a a(com.google.android.gms.maps.model.a.f marker) {
                return wrap(adapter.a(new Marker(marker)));
            }

            @Override
            public com.google.android.gms.a.a b(com.google.android.gms.maps.model.a.f marker) {
                return wrap(adapter.b(new Marker(marker)));
            }
        });
    }

    /** Sets the loaded listener. */
    public void a(final d listener) {
        delegate.a(new com.google.android.gms.maps.a.g() {
            @Override
            public void a() {
                listener.a();
            }
        });
    }

    private static com.google.android.gms.a.a wrap(Object view) {
        return view == null ? null : new com.google.android.gms.a.b(view);
    }
}
