/*
 * Click handler for one workout page: reports its fixed position to the adapter's page listener,
 * looked up at click time, and ignores the click when no listener is set.
 */
package ixbelia.sixpackabs.absworkout.views;

import android.view.View;

class PageItemClickListener implements View.OnClickListener {
    final WorkoutPagerAdapter adapter;

    final int position;

    PageItemClickListener(WorkoutPagerAdapter workoutPagerAdapter, int i) {
        adapter = workoutPagerAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            adapter.listener.onPageClick(position);
        }
    }
}
