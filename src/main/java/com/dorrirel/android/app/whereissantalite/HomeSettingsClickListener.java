/*
 * Click handler that forwards any click to the HomeActivity's openSettings, ignoring which view
 * was clicked.
 */
package com.dorrirel.android.app.whereissantalite;

import android.view.View;

final class HomeSettingsClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeSettingsClickListener(HomeActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void onClick(View v){
        activity.openSettings();
    }
}
