/*
 * Second stage of the result text animation, started when the first slide-in ends. It puts
 * timeTextView back beyond the left edge, replaces the text with the current day's label and the
 * completed string, and slides it in again with the same distance and timing. Only the end
 * callback does anything.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.animation.Animator;

import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import ixbelia.sixpackabs.absworkout.helper.AppUtils;
import ixbelia.sixpackabs.absworkout.R;

class ResultSlideInListener implements Animator.AnimatorListener {
    final ExerciseResultSlideListener result;

    ResultSlideInListener(ExerciseResultSlideListener result) {
        this.result = result;
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Exceptions are printed and swallowed so that a failure cannot escape the animation
        // callback.
        try {
            // This uses the width measured before the first slide, not the width of the new text.
            result.entryRunnable.activity.timeTextView.setX(-result.textWidth);
            String info = ThirtyDayUtils.getDayLabel(result.entryRunnable.activity, ThirtyDayUtils.getDayPos(result.entryRunnable.activity));
            AppUtils.setTextOrEmpty(result.entryRunnable.activity.timeTextView, info + " " + result.entryRunnable.activity.getString(R.string.completed));
            // A null listener clears the one set for the first slide, so the end of this slide
            // does not start the sequence again.
            result.entryRunnable.activity.timeTextView.animate().translationXBy(result.screenWidth / 2 + result.textWidth / 2).alpha(1.0F).setDuration(1200L).setListener(null).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    @Override
    public void onAnimationStart(Animator animation) {

    }
}
