/*
 * Click handler that asks the HomeActivity given to its constructor to close, whichever view was
 * clicked.
 */
package com.dorrirel.android.app.whereissantalite;

import android.view.View;

final class HomeCloseClickListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeCloseClickListener(HomeActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void onClick(View v){
        activity.closeActivity();
    }
}
