/*
 * Speaks the current action's name text as a coach tip, reaching the fragment through
 * holder.owner.fragment. Does nothing when there is no action data or when the enable_coach_tip
 * preference is off; that preference defaults to on.
 */
package com.cylalor.thirtydaylib.fragment;

import com.cylalor.thirtydaylib.utils.AppPrefs;

/**
* 尝试播放教练提示
*/
class CoachTipRunnable2 implements Runnable {

    final ReadyTtsListener holder;

    CoachTipRunnable2(ReadyTtsListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        if (!holder.owner.fragment.hasActionData()) {
            return;
        }

        if (!AppPrefs.getBoolean(holder.owner.fragment.getActivity(), "enable_coach_tip", true)) {
            return;
        }

        holder.owner.fragment.speakCoachTip(holder.owner.fragment.actionData.nameText, false, true);
    }
}
