package ixbelia.sixpackabs.absworkout.activity;

import android.animation.Animator;

/**
 * First stage of the result animation: once the congratulation has slid to the centre, it slides
 * on out to the right and fades, then ResultSlideInListener brings in the day line.
 */
class ExerciseResultSlideListener implements Animator.AnimatorListener {
    final ExerciseResultEntryRunnable entryRunnable;
    final int screenWidth;
    final int textWidth;

    ExerciseResultSlideListener(ExerciseResultEntryRunnable entryRunnable, int screenWidth, int textWidth) {
        this.entryRunnable = entryRunnable;
        this.screenWidth = screenWidth;
        this.textWidth = textWidth;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Waits 1 s, then moves and fades over 1.2 s. Halves are integers: a 1080 screen and 400
        // text move 540 + 200 = 740 px, taking the centred text's left edge to the right screen
        // edge.
        entryRunnable.activity.timeTextView.animate().translationXBy(screenWidth / 2 + textWidth / 2).alpha(0.0F)
                .setStartDelay(1000L).setDuration(1200L).setListener(new ResultSlideInListener(this)).start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
