/*
 * On each run, posts a HomeRefreshRunnable to the activity's handler, so the info window is shown
 * on that handler's thread and not on the timer thread.
 */
package com.dorrirel.android.app.whereissantalite;

import java.util.TimerTask;

final class HomeRefreshTimerTask extends TimerTask {

    final HomeActivity activity;

    HomeRefreshTimerTask (HomeActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void run() {
        activity.handler.post(new HomeRefreshRunnable(this));
    }
}
