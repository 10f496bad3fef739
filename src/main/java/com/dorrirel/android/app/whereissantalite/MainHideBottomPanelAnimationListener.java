/*
 * Removes the MainActivity's bottom message panel from the layout once its attached animation
 * ends; start and repeat events do nothing, so the panel stays visible while the animation plays.
 */
package com.dorrirel.android.app.whereissantalite;

import android.view.View;
import android.view.animation.Animation;

final class MainHideBottomPanelAnimationListener implements Animation.AnimationListener {

    final MainActivity activity;

    MainHideBottomPanelAnimationListener(MainActivity outerClass)
    {
        this.activity = outerClass;
    }

    @Override
    public final void onAnimationStart(Animation animation) {}

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationEnd(Animation animation) {
        activity.bottomMessagePanel.setVisibility(View.GONE);
    }
}
