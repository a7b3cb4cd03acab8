/*
 * Forwards each frame's animated value from a ValueAnimator to the progress listener of a
 * LottieView, if that listener is set.
 */
package com.obrobex.fan.dialog;

import android.animation.ValueAnimator;

class LottieUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    final LottieView lottieView;

    LottieUpdateListener(LottieView lottieView) {
        this.lottieView = lottieView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (lottieView.progressListener != null && animation != null) {
            // The animator must animate floats, or this cast to Float throws.
            lottieView.progressListener.onProgress(((Float) animation.getAnimatedValue()).floatValue());
        }
    }
}
