/*
 * Click handler that passes every click to MainActivity.onScanPressed, whatever view was clicked.
 */
package com.dorrirel.android.app.whereissantalite;

import android.view.View;

final class MainScanClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainScanClickListener(MainActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void onClick(View v){
        activity.onScanPressed();
    }
}
