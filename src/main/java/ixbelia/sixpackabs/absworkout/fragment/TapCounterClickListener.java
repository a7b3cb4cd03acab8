/*
 * Counts taps that come within 500 ms of the previous tap, calls updateViews on the ninth such tap
 * and then resets the count.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;

class TapCounterClickListener implements View.OnClickListener {

    final SettingFragment fragment;

    TapCounterClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // A slow tap only updates lastClickTime and does not reset clickedPosition. Starting from
        // 0 after a pause, ten quick taps are needed: the first only sets the time, and the next
        // nine raise the count to 9.
        if (currentTime - fragment.lastClickTime < 500) {
            fragment.clickedPosition ++;
            if (fragment.clickedPosition == 9) { //如果连续点击小于9次，那么没效果
                fragment.updateViews();
                fragment.clickedPosition = 0;
            }
        }
        fragment.lastClickTime = currentTime;
    }
}
