/*
 * Hides the scroll-down tip and records it as seen once the app bar has collapsed far enough.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import ixbelia.sixpackabs.absworkout.helper.AppUtils;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;

class ScrollDownTipListener implements AppBarLayout.OnOffsetChangedListener {
    final ExerciseResultActivity activity;

    ScrollDownTipListener(ExerciseResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The offset is 0 when the bar is expanded and becomes negative as it collapses. Past 20
        // dp, for example 60 px at 3x density, the tip counts as seen; this can fire on many
        // callbacks.
        if (verticalOffset < -AppUtils.dpToPx(activity, 20.0F)) {
            SettingsPrefs.putBoolean3(activity, "has_click_scroll_down_tip", true);
            activity.scrollDownArrow.setVisibility(View.GONE);
        }
    }
}
