/*
 * Called with each phrase of the ready-screen intro and clears the fragment's speaking flag at the
 * intro's end. That end is the exercise name when the current exercise info is not enabled, and
 * the each-side phrase when it is. At that point, if any guide tips exist, a CoachTipRunnable2 is
 * posted one second later. Any each-side or action-name phrase also clears speaking, and the
 * action name queues a single space.
 */
package com.cylalor.thirtydaylib.fragment;

import android.text.TextUtils;

import com.zj.lib.guidetips.GuideTipInfo;
import com.zj.lib.tts.Analytics;
import com.zj.lib.tts.listener.OnTextListener;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;

import java.util.ArrayList;

class ReadyTtsListener implements OnTextListener {
    final SpeakIntroRunnable owner;

    ReadyTtsListener(final SpeakIntroRunnable owner) {
        this.owner = owner;
    }

    @Override
    public void onText(final String str) {
        // Without action data or guide tips the callback does nothing, so speaking stays as it
        // was.
        if (!owner.fragment.hasActionData()) {
            return;
        }
        if (!ThirtyDayConfig.getInstance(owner.fragment.getActivity())
                .hasGuideTips()) {
            return;
        }
        // Once the exercise name (or "each side") has been spoken, queue the coach tips
        if ((!owner.fragment.actionData.getCurrentExerciseInfo().enabled && TextUtils
                .equals(str, owner.fragment.toLowerSafe(owner.fragment.exerciseName)))
                ||
                (owner.fragment.actionData.getCurrentExerciseInfo().enabled && TextUtils
                        .equals(str,
                                owner.fragment.toLowerSafe(owner.fragment.getString(R.string.td_each_side))))) {
            // Clearing speaking lets CountdownTask2 resume tick sounds above three seconds.
            owner.fragment.speaking = false;
            ArrayList<GuideTipInfo> guideTips = owner.fragment.actionData.guideTips;
            if (guideTips != null && guideTips.size() > 0) {
                try {
                    // Posted on fragment.handler with a 1000 ms delay; a failure to post is only
                    // logged.
                    owner.fragment.handler.postDelayed(
                            new CoachTipRunnable2(this), 1000
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Matching compares toLowerSafe output with the text SpeakIntroRunnable queued, so both
        // sides must lowercase identically.
        if (TextUtils.equals(str, owner.fragment
                .toLowerSafe(owner.fragment.getString(R.string.td_each_side)))) {
            owner.fragment.speaking = false;
        }
        if (TextUtils.equals(str, owner.fragment
                .toLowerSafe(owner.fragment.actionData.nameText))) {
            owner.fragment.speaking = false;
            Analytics.getInstance().speak(owner.fragment.getActivity(), " ", false,
                    null);
        }
    }
}
