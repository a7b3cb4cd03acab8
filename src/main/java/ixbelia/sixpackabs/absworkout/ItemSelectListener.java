/*
 * Opens the adapter's next day when a pager page is clicked; the clicked position is ignored, and
 * nothing happens while the adapter is null.
 */
package ixbelia.sixpackabs.absworkout;

import ixbelia.sixpackabs.absworkout.views.WorkoutPagerAdapter;

class ItemSelectListener implements WorkoutPagerAdapter.OnPageClickListener {
    final LWIndexActivity activity;
    ItemSelectListener(LWIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageClick(int position) {
        if (this.activity.adapter != null) {
            this.activity.openDay(this.activity.adapter.getNextDay());
        }
    }
}
