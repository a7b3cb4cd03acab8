/*
 * Handles the skip button on the rest screen. If attached, it speaks the start phrase, or a single
 * space in right-to-left layouts, with flag true. It then logs the skip with the seconds left and
 * calls pauseReady to end the rest early.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;

class SkipRestClickListener2 implements View.OnClickListener {
    final ReadyFragment fragment;

    SkipRestClickListener2(final ReadyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.isAdded()) {
            return;
        }
        if (!LayoutDirectionUtils.isRtl(fragment.getActivity())) {
            Analytics.getInstance().speak(fragment.getActivity(),
                    fragment.toLowerSafe(fragment.getString(R.string.td_start)), true);
        } else {
            Analytics.getInstance().speak(fragment.getActivity(), " ", true);
        }
        // The remaining seconds are appended to the label, e.g. with 12 seconds left the text ends
        // in 12.
        AnalyticsTracker.sendEvent(fragment.getActivity(),
                "DoActions页面", "点击休息界面skip按钮，剩余休息时间:" + fragment.countdownSeconds, "");
        AnalyticsHub.logEvent(fragment.getActivity(),
                "点击休息界面skip按钮", "剩余休息时间" + fragment.countdownSeconds);
        // The same call the message 0 loop makes at zero, so skipping ends the rest just as
        // running out does.
        fragment.pauseReady();
    }
}
