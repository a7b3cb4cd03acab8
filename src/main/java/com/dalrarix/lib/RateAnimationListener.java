/*
 * Finishes the slide-in that RateManager.updateRateView starts on the first star pick. When the
 * animation ends, it swaps the prompt for the result text and enables the rate button.
 */
package com.dalrarix.lib;

import android.view.View;
import android.view.animation.Animation;

class RateAnimationListener implements android.view.animation.Animation.AnimationListener {
    final RateManager manager;

    RateAnimationListener(RateManager rateManager) {
        this.manager = rateManager;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        manager.tipView.setVisibility(View.INVISIBLE);
        manager.resultTipView.setVisibility(View.VISIBLE);
        manager.rateButton.setEnabled(true);
        // Same color value as the 0xFF009688 that updateRateView sets when it skips the animation.
        manager.rateButton.setTextColor(-16738680);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
