/*
 * Reacts to each text reported to this listener for the rest fragment. When the next action's
 * intro ends, it clears the speaking flag and, if actionData has guide tips, posts a
 * CoachTipRunnable one second later. That intro ends with the lower-cased next action name for
 * ordinary actions, or with the "each side" phrase for alternating ones. Hearing "each side" or
 * the action's name text also clears the flag, and the name text queues a single-space utterance.
 * Nothing happens without action data or when the config reports no guide tips.
 */
package com.cylalor.thirtydaylib.fragment;

import android.text.TextUtils;

import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.zj.lib.tts.Analytics;
import com.zj.lib.tts.listener.OnTextListener;

class TtsCallback implements OnTextListener {
    final RestFragment fragment;

    TtsCallback(RestFragment restFragment) {
        this.fragment = restFragment;
    }

    @Override
    public void onText(String text) {
        if (!fragment.hasActionData()) {
            return;
        }
        if (!ThirtyDayConfig.getInstance(fragment.getActivity()).hasGuideTips()) {
            return;
        }
        // && binds tighter than ||, so count-based actions end their intro on the next action name
        // and alternating ones on the "each side" phrase.
        if (!fragment.actionData.getCurrentExerciseInfo().enabled
                && TextUtils.equals(text, fragment.toLowerSafe(fragment.nextActionName))
                || fragment.actionData.getCurrentExerciseInfo().enabled
                && TextUtils.equals(text, fragment.toLowerSafe(fragment.getString(R.string.td_each_side)))) {
            fragment.speaking = false;
            if (fragment.actionData.guideTips != null && fragment.actionData.guideTips.size() > 0) {
                try {
                    fragment.handler.postDelayed(new CoachTipRunnable(this), 1000L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (TextUtils.equals(text, fragment.toLowerSafe(fragment.getString(R.string.td_each_side)))) {
            fragment.speaking = false;
        }
        if (TextUtils.equals(text, fragment.toLowerSafe(fragment.actionData.nameText))) {
            fragment.speaking = false;
            Analytics.getInstance().speak(fragment.getActivity(), " ", false, null);
        }
    }
}
