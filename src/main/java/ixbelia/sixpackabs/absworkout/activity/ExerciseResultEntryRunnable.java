/*
 * Starts the result screen's entry effects. It slides timeTextView in from beyond the left edge
 * while fading it in, speaks the congratulations string, and may play a cheer sound. The slide's
 * listener receives both widths and takes over when this first animation ends.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.SoundPlayer;
import ixbelia.sixpackabs.absworkout.R;

class ExerciseResultEntryRunnable implements Runnable {
    final ExerciseResultActivity activity;

    ExerciseResultEntryRunnable(ExerciseResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.timeTextView.setVisibility(View.VISIBLE);
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        int textWidth = activity.timeTextView.getWidth();
        // Setting x to minus the view's width puts it just past the left edge. This depends on the
        // view already being laid out, so that getWidth is nonzero.
        activity.timeTextView.setX(-textWidth);
        // Moving by half the screen plus half the text centres the view. For example, with screen
        // 1080 and text 200, x goes from -200 by 640 to 440, and the view's centre lands at 540.
        activity.timeTextView.animate().translationXBy(screenWidth / 2 + textWidth / 2).alpha(1.0F).setDuration(1200L).setListener(new ExerciseResultSlideListener(this, screenWidth, textWidth)).start();
        Analytics.getInstance().speak(activity.getApplicationContext(), activity.getString(R.string.td_congratulations), false);
        if (FeatureFlags.isPlayCheerSound(activity)) {
            SoundPlayer.getInstance(activity).playSound(SoundPlayer.CHEER);
        }
    }
}
