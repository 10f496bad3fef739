/*
 * Handles the rating dialog's "No thanks" button by storing a rate count that stops later prompts.
 */
package com.dorrirel.android.app.whereissantalite;

import android.content.DialogInterface;

final class RateNoThanksListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    RateNoThanksListener(MainActivity ma){
        activity = ma;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 3 is the lowest count showRateDialogIfDue rejects, so no further rating prompts appear.
        NetworkTimeManager.getInstance().getTimeSource().setAppRateCount(3);
    }
}
