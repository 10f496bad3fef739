/*
 * Builds a view intent for the market: URI of this app's own package and starts it from the held
 * MainActivity; onClick ignores the dialog and button index it receives.
 */
package com.dorrirel.android.app.whereissantalite;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/**
 * The "Rate It!" choice in the rating dialog: opens the app's page in the store.
 */
final class RateItListener implements DialogInterface.OnClickListener {

    final MainActivity activity;

    RateItListener(MainActivity ma){
        activity = ma;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
