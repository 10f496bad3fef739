// Stand-in for the maps client's map (not served on any registry).
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The map, over its delegate in the map service.
 */
public final class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    /**
     * Gives the view of a marker's info window: getInfoWindow the whole window, or when that is
     * null, getInfoContents its contents.
     */
    public interface InfoWindowAdapter {

        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    /**
     * Called once the map has loaded.
     */
    public interface OnMapLoadedCallback {

        void onMapLoaded();
    }

    private final com.google.android.gms.maps.a.b delegate;

    GoogleMap(com.google.android.gms.maps.a.b delegate) {
        this.delegate = delegate;
    }

    /** Sets the map type: 1 normal, 2 satellite. */
    public void setMapType(int mapType) {
        delegate.a(mapType);
    }

    /** The UI settings. */
    public com.google.android.gms.maps.a.e getUiSettings() {
        // Hands back the internal settings delegate itself, where the library wraps it in a
        // UiSettings object.
        return delegate.b();
    }

    /** The projection. */
    public com.google.android.gms.maps.a.d getProjection() {
        // Likewise gives the raw projection delegate, not the library's Projection object.
        return delegate.c();
    }

    /** Turns indoor maps on or off. */
    public boolean setIndoorEnabled(boolean enabled) {
        return delegate.a(enabled);
    }

    /** Sets the padding, in pixels. */
    public void setPadding(int left, int top, int right, int bottom) {
        delegate.a(left, top, right, bottom);
    }

    /** Removes every marker. */
    public void clear() {
        delegate.a();
    }

    /** Moves the camera. */
    public void moveCamera(CameraUpdate update) {
        delegate.a(update.wrapper);
    }

    public Marker addMarker(MarkerOptions options) {
        return new Marker(delegate.a(options));
    }

    /** Sets the info window adapter. */
    public void setInfoWindowAdapter(final InfoWindowAdapter adapter) {
        // A null adapter is not passed on as null here; the library takes null to restore the
        // default window.
        delegate.a(new com.google.android.gms.maps.a.s() {
            @Override
            public com.google.android.gms.a.a a(com.google.android.gms.maps.model.a.f marker) {
                return wrap(adapter.getInfoWindow(new Marker(marker)));
            }

            @Override
            public com.google.android.gms.a.a b(com.google.android.gms.maps.model.a.f marker) {
                return wrap(adapter.getInfoContents(new Marker(marker)));
            }
        });
    }

    /** Sets the loaded listener. */
    public void setOnMapLoadedCallback(final OnMapLoadedCallback listener) {
        delegate.a(new com.google.android.gms.maps.a.g() {
            @Override
            public void a() {
                listener.onMapLoaded();
            }
        });
    }

    private static com.google.android.gms.a.a wrap(Object view) {
        return view == null ? null : new com.google.android.gms.a.b(view);
    }
}
