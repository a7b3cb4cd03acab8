/*
 * Click listener for the action screen's video entry. It logs the click with the workout label for
 * the current level and day positions plus the action index. It then opens the exercise info with
 * true and sends a tracking event carrying the exercise title.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsLabels;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;
import com.obrobex.firebase_analytics.EventLogger;

class VideoClickListener2 implements View.OnClickListener {

    final ActionFragment2 fragment;

    VideoClickListener2(ActionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {

            if (!fragment.hasActionData()) {
                return;
            }

            // Logging runs before openExerciseInfo, so an exception while building the label also
            // skips opening the info. The catch only keeps such failures from leaving the click
            // handler.
            String cat = AnalyticsLabels.getWorkoutLabel(this.fragment.getActivity(), ThirtyDayUtils.getLevelPos(this.fragment.getActivity()), ThirtyDayUtils.getDayPos(this.fragment.getActivity()));
            EventLogger.logClickVideo(this.fragment.getActivity(), cat, fragment.actionData.index);

            fragment.openExerciseInfo(true);

            String name = fragment.actionData.getCurrentExerciseInfo().title;
            AnalyticsTracker.sendEvent(fragment.getActivity(), "DoActionActivity", "运动界面点击看视频", "" + name);
            AnalyticsHub.logClick(fragment.getActivity(), "DoActionActivity-运动界面点击看视频");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
