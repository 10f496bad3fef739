// Stand-in for the maps client's info window adapter interface (not served on any registry).
package com.google.android.gms.maps;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

/**
 * Gives the view of a marker's info window: a(..) the whole window, or when that is null, b(..)
 * its contents.
 */
public interface c {

    View a(Marker marker);

    View b(Marker marker);
}
