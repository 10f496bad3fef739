// Stand-in for the Play-services object wrapper interface (not served on any registry).
package com.google.android.gms.a;

import android.os.IInterface;

/**
 * An object handed across the binder layer: a view, a layout inflater, a camera update, a bitmap
 * descriptor.
 */
public interface a extends IInterface {
}
