/*
 * When its attached animation ends, sets the MainActivity's initial message view to GONE so it no
 * longer takes space; start and repeat callbacks are left empty.
 */
package com.dorrirel.android.app.whereissantalite;

import android.view.View;
import android.view.animation.Animation;

final class MainHideInitialMessageAnimationListener implements Animation.AnimationListener {

    final MainActivity activity;

    MainHideInitialMessageAnimationListener(MainActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.initialMessageView.setVisibility(View.GONE);
    }
}
