// Stand-in for the maps client's map fragment (not served on any registry).
package com.google.android.gms.maps;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import standin.maps.MapService;

/**
 * A fragment that shows the map. Its view and its map come from its delegate in the map service,
 * reached through the proxy t.
 */
public class MapFragment extends Fragment {

    private com.google.android.gms.maps.a.c delegate;

    private com.google.android.gms.maps.a.c delegate() {
        if (delegate == null) {
            delegate = com.google.android.gms.maps.a.u.a(new MapService.FragmentDelegate());
        }
        return delegate;
    }

    /**
     * Only the view is forwarded here; the library's fragment also hands its other lifecycle calls
     * to the delegate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return (View) com.google.android.gms.a.b.b(delegate().a(
                new com.google.android.gms.a.b(inflater), new com.google.android.gms.a.b(container), savedInstanceState));
    }

    /** The callback gets the map on the main thread. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        delegate().a(new com.google.android.gms.maps.a.i() {
            @Override
            public void a(com.google.android.gms.maps.a.b map) {
                callback.onMapReady(new GoogleMap(map));
            }
        });
    }
}
