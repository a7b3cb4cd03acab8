/*
 * TimerTask that advances an ActionFragment2 by one count per run, on the Timer's thread. Each run
 * stops early when there is no action data, while a dialog is shown (state 11), while paused, or
 * once progress has passed the action's seconds. Otherwise it counts elapsed time and mirrors it
 * into actionData.savedSeconds. For timed actions it moves progress, posts UI messages to the
 * fragment's handler and plays spoken cues, countdown beeps and ticks. ttsActive is set here
 * before the half-time cue and cleared by speech listeners; while it is set, tick sounds stay
 * quiet. Untimed actions only trigger a spoken tip in pro mode.
 */
package com.cylalor.thirtydaylib.fragment;

import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.SoundPlayer;

import java.util.TimerTask;

class CountdownTask extends TimerTask {

    final ActionFragment2 fragment;

    CountdownTask(ActionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        try {
            if (!fragment.hasActionData()) {
                return;
            }

            // 11: a dialog is shown over the exercise
            if (fragment.state == 11) {
                return;
            }

            // After the finish step progress equals seconds + 1, so any run that still fires exits
            // here.
            if (fragment.progress > fragment.actionData.getCurrentActionItem().second || fragment.paused)
                return;

            if (!fragment.hasActionData()) {
                return;
            }

            if (fragment.state == 11) {
                return;
            }

            // elapsed counts every accepted run, for timed and untimed actions alike.
            fragment.elapsed += 1;
            fragment.setCurrentIndex(fragment.elapsed);
            fragment.actionData.savedSeconds = fragment.elapsed;

            if (fragment.timed) {
                if (fragment.progress <= fragment.actionData.getCurrentActionItem().second) {
                    fragment.progress += 1;

                    // Finish step, e.g. for 30 s: the run that lifts progress from 30 to 31
                    // cancels the timer, sets reversed and posts message 2, which
                    // ExerciseUiHandler turns into nextAction(true). Returning here skips all
                    // sounds for that run.
                    if (fragment.progress == fragment.actionData.getCurrentActionItem().second + 1) {
                        fragment.cancelTimer();
                        fragment.reversed = true;
                        fragment.handler.sendEmptyMessage(2);
                        return;
                    } else {
                        // Message 0 refreshes the progress bar and the remaining-time text.
                        fragment.handler.sendEmptyMessage(0);
                    }
                }

                int secs = fragment.actionData.getCurrentActionItem().second;

                // Half-time cue, e.g. at progress 15 for 30 s; integer division makes 31 s also
                // fire at 15. It fires only for actions longer than 15 s, with coach tips on and
                // voice not muted. ttsActive stays true, silencing ticks, until
                // HalfTimeSpeechListener hears the phrase.
                if (fragment.progress == secs / 2 && secs > 15 && fragment.actionData.isCoachTipOn() && !Analytics.getInstance().isMuted(fragment.getActivity())) {
                    fragment.ttsActive = true;

                    Analytics.getInstance().speak(fragment.getActivity(),
                            fragment.toLowerSafe(fragment.getString(R.string.td_v_half_time)), false,
                            new HalfTimeSpeechListener(CountdownTask.this));
                }

                // At progress 7 the action's text is spoken after a delay, for any timed action
                // whatever its length.
                if (fragment.progress == 7) {
                    fragment.speakWithDelay(true);
                }

                // For actions over 15 s, the last three seconds are counted aloud (e.g. 30 s:
                // "3","2","1" at 27–29), or a beep plays when the voice is muted; a ding plays at the
                // end.
                if (fragment.progress >= secs - 3 && fragment.progress <= secs && secs > 15) {
                    if (fragment.progress != secs) {
                        if (!Analytics.getInstance().isMuted(fragment.getActivity())) {
                            Analytics.getInstance().speak(fragment.getActivity(), fragment.toLowerSafe("" + (secs - fragment.progress)), false);
                        } else {
                            SoundPlayer.getInstance(fragment.getActivity()).playSound(SoundPlayer.COUNTDOWN);
                        }
                    } else {
                        SoundPlayer.getInstance(fragment.getActivity()).playSound(SoundPlayer.DING);
                    }
                } else if (!fragment.ttsActive && FeatureFlags.isPlayTickSound(fragment.getActivity())) {
                    SoundPlayer.getInstance(fragment.getActivity()).playSound(SoundPlayer.TICK);
                }
            } else {
                // Untimed actions in pro mode speak the coach tip once, when elapsed reaches 14.
                if (fragment.proMode) {
                    if (fragment.elapsed == 14 && fragment.actionData.isCoachTipOn()) {
                        fragment.speakWithDelay(true);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
