/*
 * A timer task that advances the rest countdown by one on each run and mirrors the new value
 * through setCurrentIndex. It starts loading at a fixed mark and chooses a spoken number, start
 * phrase or sound for the new value. It cancels the fragment's timer once the count is zero or the
 * fragment is paused, and does nothing in state 11.
 */
package com.cylalor.thirtydaylib.fragment;

import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.cylalor.thirtydaylib.utils.SoundPlayer;

import java.util.TimerTask;

class CountdownTask2 extends TimerTask {
    final ReadyFragment fragment;

    CountdownTask2(final ReadyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            if (!fragment.hasActionData()) {
                return;
            }
            // This check comes before the decrement, so the run that reaches zero speaks the start
            // phrase and the following run cancels the timer.
            if (fragment.countdownSeconds == 0 || fragment.paused) {
                fragment.cancelTimer();
                return;
            }
            if (fragment.readyState == 11) {
                return;
            }
            if (fragment.countdownSeconds != 0) {
                fragment.countdownSeconds--;
                fragment.setCurrentIndex(fragment.countdownSeconds);
            }
            // Loading starts with 8 seconds left when isAtStart is true, otherwise with 15 left.
            if (fragment.countdownSeconds == (fragment.actionData
                    .isAtStart() ? 8 : 15)) {
                fragment.startLoading();
            }
            // For 3, 2 and 1 the number is spoken when TTS is not muted; when muted, the countdown
            // sound plays only if ready tips are enabled.
            if (fragment.countdownSeconds <= 3
                    && fragment.countdownSeconds > 0) {
                if (!Analytics.getInstance().isMuted(fragment.getActivity())) {
                    Analytics.getInstance().speak(fragment.getActivity(),
                            fragment.toLowerSafe(fragment.countdownSeconds + ""), false);
                } else if (fragment.actionData.isReadyTipEnabled()) {
                    SoundPlayer.getInstance(fragment.getActivity()).playSound(
                            SoundPlayer.COUNTDOWN);
                }
            }
            if (fragment.countdownSeconds == 0) {
                // Right-to-left layouts get a single space, with the flag set to true, instead of
                // the start phrase.
                if (!LayoutDirectionUtils.isRtl(fragment.getActivity())) {
                    Analytics.getInstance().speak(
                            fragment.getActivity(),
                            fragment.toLowerSafe(fragment.getString(R.string.td_start)), false);
                } else {
                    Analytics.getInstance().speak(fragment.getActivity(), " ", true);
                }
            }
            // Ticks are skipped while speaking is true, so they do not play over the intro;
            // ReadyTtsListener and SpeechMatchListener2 clear that flag.
            if (fragment.countdownSeconds > 3 && !fragment.speaking) {
                if (fragment.actionData.isReadyTipEnabled()
                        && FeatureFlags.isPlayTickSound(fragment.getActivity())) {
                    SoundPlayer.getInstance(fragment.getActivity()).playSound(SoundPlayer.TICK);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
