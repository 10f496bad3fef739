/*
 * Takes the MainActivity's scan button out of the layout at the end of the animation it listens
 * to; nothing happens on start or repeat, so the button stays shown while the animation runs.
 */
package com.dorrirel.android.app.whereissantalite;

import android.view.View;
import android.view.animation.Animation;

final class MainHideScanButtonAnimationListener implements Animation.AnimationListener {

    final MainActivity activity;

    MainHideScanButtonAnimationListener(MainActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.scanButton.setVisibility(View.GONE);
    }
}
