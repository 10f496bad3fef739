/*
 * Animation listener that hides two views of the given activity once the animation ends; the start
 * and repeat callbacks do nothing.
 */
package com.dorrirel.android.app.whereissantalite;

import android.view.View;
import android.view.animation.Animation;

final class HideViewsListener implements Animation.AnimationListener {

	final MainActivity activity;

	HideViewsListener (MainActivity activity) {
		super();
		this.activity = activity;
	}
	
	@Override
	public void onAnimationEnd(Animation arg0) {
		// GONE also takes the views out of layout, so neighbouring views reclaim their space.
		activity.navButtonFrame.setVisibility(View.GONE);
		activity.settingNavButton.setVisibility(View.GONE);
	}

	@Override
	public void onAnimationRepeat(Animation arg0) {
	}

	@Override
	public void onAnimationStart(Animation arg0) {
	}
}
