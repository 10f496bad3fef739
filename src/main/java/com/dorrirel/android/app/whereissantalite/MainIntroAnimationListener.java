/*
 * When the intro animation ends, hides the scan shadow view, records the scan start time, starts a
 * countdown timer and refreshes the MainActivity's interface and navigation buttons.
 */
package com.dorrirel.android.app.whereissantalite;

import android.view.View;
import android.view.animation.Animation;

import java.util.Date;
import java.util.Timer;

final class MainIntroAnimationListener implements Animation.AnimationListener {

    final MainActivity activity;

    MainIntroAnimationListener(MainActivity outerClass)
    {
        this.activity = outerClass;
    }
    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.map.getUiSettings().c(true);

        activity.scanShadowView.setVisibility(View.GONE);
        // Set before the timer starts, so the first tick already has a start time to count from.
        activity.scanStartTime = new Date();

        // Timer for digital countdown while scanning
        activity.countdownTimer = new Timer();
        // The first tick runs at once and then every 500 ms on the timer's own thread;
        // MainTimerTask hands each tick to the activity's handler.
        activity.countdownTimer.schedule(new MainTimerTask(this), 0, 500);

        activity.refreshUi();
        activity.fadeInNavButtons();
    }
}
