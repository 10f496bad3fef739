/*
 * Click handler that forwards any click to the MainActivity's openSettings, ignoring which view
 * was clicked.
 */
package com.dorrirel.android.app.whereissantalite;

import android.view.View;

final class MainSettingsClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainSettingsClickListener(MainActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void onClick(View v){
        activity.openSettings();
    }
}
