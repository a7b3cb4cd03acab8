package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

/**
 * Restart button of a half-done day: clears the day's progress, then starts as the start button does.
 */
class IntroRestartClickListener implements View.OnClickListener {
    final LWActionIntroActivity activity;

    IntroRestartClickListener(LWActionIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Saved before the click, so the start that follows finds index 0 for this level and day.
        ThirtyDayUtils.saveExerciseProgress(this.activity, ThirtyDayUtils.getLevelPos(this.activity), ThirtyDayUtils.getDayPos(this.activity), 0);
        this.activity.startView.callOnClick();
    }
}
