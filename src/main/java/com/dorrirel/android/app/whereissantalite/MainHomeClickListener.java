/*
 * Click handler that passes every click to MainActivity.openHome, whatever view was clicked.
 */
package com.dorrirel.android.app.whereissantalite;

import android.view.View;

final class MainHomeClickListener implements View.OnClickListener {

    final MainActivity activity;

    MainHomeClickListener(MainActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void onClick(View v){
        activity.openHome();
    }
}
