/*
 * Queues the spoken intro for the next exercise unless TTS is muted. The phrases are the
 * next-phrase, the current action item's count, "seconds" for time-based items, and the exercise
 * title. Exercises that are not time-based and whose info is enabled also get half the count and
 * the each-side phrase. ReadyTtsListener, attached to the title and each-side phrases, clears
 * speaking when the final one arrives.
 */
package com.cylalor.thirtydaylib.fragment;

import com.zj.lib.tts.Analytics;
import com.zj.lib.tts.listener.OnTextListener;
import com.cylalor.thirtydaylib.R;

class SpeakIntroRunnable implements Runnable {
    final ReadyFragment fragment;

    SpeakIntroRunnable(final ReadyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            if (!fragment.hasActionData()) {
                return;
            }
            if (Analytics.getInstance().isMuted(
                    fragment.getActivity())) {
                return;
            }
            OnTextListener execTextListener = new ReadyTtsListener(
                    this
            );
            // Set before anything is queued so CountdownTask2 holds back tick sounds during the
            // intro.
            fragment.speaking = true;
            // Stored so ReadyTtsListener compares incoming text against the same title.
            fragment.exerciseName = fragment.actionData.getCurrentExerciseInfo().title;

            Analytics.getInstance().speak(
                    fragment.getActivity(),
                    fragment.toLowerSafe(fragment.getString(R.string.td_the_next)), false
            );
            Analytics.getInstance().speak(
                    fragment.getActivity(),
                    fragment.toLowerSafe(fragment.actionData.getCurrentActionItem().second + ""), false
            );
            if (fragment.actionData.isSecondsBased()) {
                Analytics.getInstance().speak(
                        fragment.getActivity(),
                        fragment.toLowerSafe(fragment.getString(R.string.td_seconds)), false
                );
            }
            // One listener is shared by both phrases; it uses the enabled flag to decide which one
            // ends the intro.
            Analytics.getInstance().speak(
                    fragment.getActivity(),
                    fragment.toLowerSafe(
                            fragment.actionData.getCurrentExerciseInfo().title
                    ), false, execTextListener
            );

            if (!fragment.actionData.isSecondsBased()
                    && fragment.actionData.getCurrentExerciseInfo().enabled) {
                // Integer division halves the count per side, e.g. 10 becomes 5 and 11 also
                // becomes 5.
                Analytics.getInstance().speak(
                        fragment.getActivity(),
                        fragment.toLowerSafe(
                                (fragment.actionData.getCurrentActionItem().second / 2)
                                        + ""
                        ), false
                );
                Analytics.getInstance().speak(
                        fragment.getActivity(),
                        fragment.toLowerSafe(fragment
                                .getString(R.string.td_each_side)), false,
                        execTextListener
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
