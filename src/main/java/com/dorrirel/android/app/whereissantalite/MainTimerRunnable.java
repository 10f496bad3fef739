/*
 * Calls the activity's updateCountdown, reaching the MainActivity through the task and its intro
 * animation listener.
 */
package com.dorrirel.android.app.whereissantalite;

final class MainTimerRunnable implements Runnable {

    final MainTimerTask task;

    MainTimerRunnable(MainTimerTask task)
    {
        this.task = task;
    }

    @Override
    public final void run() {
        task.animation.activity.updateCountdown();
    }
}
