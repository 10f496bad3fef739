/*
 * Shows the snowman info window on the thread of activity.handler, reaching the activity through
 * the timer task that posted it.
 */
package com.dorrirel.android.app.whereissantalite;

final class HomeRefreshRunnable implements Runnable {

    final HomeRefreshTimerTask task;

    HomeRefreshRunnable(HomeRefreshTimerTask task)
    {
        this.task = task;
    }

    @Override
    public final void run() {
        this.task.activity.showSnowmanInfoWindow();
    }
}
