// Stand-in for the maps client's UI settings delegate proxy (not served on any registry).
package com.google.android.gms.maps.a;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.bfy;
import com.google.android.gms.internal.bga;

/**
 * Switches a to f go under codes 1 to 6, each with its boolean.
 */
public final class l extends bfy implements e {

    l(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }

    private void set(int code, boolean enabled) {
        Parcel parcel = n_();
        bga.a(parcel, enabled);
        b(code, parcel);
    }

    @Override
    public final void a(boolean enabled) {
        set(1, enabled);
    }

    @Override
    public final void b(boolean enabled) {
        set(2, enabled);
    }

    @Override
    public final void c(boolean enabled) {
        set(3, enabled);
    }

    @Override
    public final void d(boolean enabled) {
        set(4, enabled);
    }

    @Override
    public final void e(boolean enabled) {
        set(5, enabled);
    }

    @Override
    public final void f(boolean enabled) {
        set(6, enabled);
    }
}
