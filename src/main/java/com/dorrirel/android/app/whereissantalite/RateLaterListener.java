/*
 * Receives clicks on the rating dialog's "Remind me later" button and takes no action, leaving the
 * counters as showRateDialogIfDue set them.
 */
package com.dorrirel.android.app.whereissantalite;

import android.content.DialogInterface;

final class RateLaterListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    RateLaterListener(MainActivity ma){
        activity = ma;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

    }
}
