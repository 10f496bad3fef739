/*
 * Posts a MainTimerRunnable to the activity's handler on every timer tick, so updateCountdown runs
 * on that handler's thread and not on the timer thread.
 */
package com.dorrirel.android.app.whereissantalite;

import java.util.TimerTask;

final class MainTimerTask extends TimerTask {

    final MainIntroAnimationListener animation;

    MainTimerTask(MainIntroAnimationListener mainIntroAnimationListener)
    {
        this.animation = mainIntroAnimationListener;
    }

    @Override
    public final void run() {
        animation.activity.handler.post(new MainTimerRunnable(this));
    }
}
