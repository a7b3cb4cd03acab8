/*
 * Handles a tap on the scroll-down tip. It collapses the app bar, scrolls the result fragment to
 * its bottom, records that the tip was used and hides the arrow.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;

class ScrollDownTipClickListener implements View.OnClickListener {
    final ExerciseResultActivity activity;

    ScrollDownTipClickListener(ExerciseResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The app bar and the fragment's scroll view are each checked for null before use;
        // scrollDownArrow is used unchecked.
        if (activity.appBar != null) {
            activity.appBar.setExpanded(false);
        }

        if (activity.resultFragment != null && activity.resultFragment.scrollView != null) {
            // 130 is View.FOCUS_DOWN
            activity.resultFragment.scrollView.fullScroll(130);
        }

        // This writes the same key as ScrollDownTipListener, so either path marks the tip as seen.
        SettingsPrefs.putBoolean3(activity, "has_click_scroll_down_tip", true);
        activity.scrollDownArrow.setVisibility(View.GONE);
    }
}
