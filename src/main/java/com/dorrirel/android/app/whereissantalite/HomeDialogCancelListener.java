/*
 * Dialog button handler that only cancels the dialog it is attached to, whichever button was
 * pressed; cancelling also runs any cancel listener set on that dialog.
 */
package com.dorrirel.android.app.whereissantalite;

import android.content.DialogInterface;

final class HomeDialogCancelListener implements DialogInterface.OnClickListener {

    final HomeActivity activity;

    HomeDialogCancelListener(HomeActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
