/*
 * Pages more workout records into LWHistoryActivity's list as the user scrolls to the bottom. It
 * shares offset, header, items and adapter with the activity, and appends each new page in place.
 */
package ixbelia.sixpackabs.absworkout.activity;

import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.model.RecordBase;

import java.util.List;

class HistoryScrollListener extends RecyclerView.OnScrollListener {
    final LWHistoryActivity activity;

    HistoryScrollListener(LWHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // This check runs on every scroll callback, so each callback made at the bottom triggers
        // another fetch and advances offset again.
        if (activity.isAtBottom(recyclerView)) {
            // loads the next page of five records
            activity.offset++;
            // The value offset counts pages of five. Since it is incremented first, the first load
            // here reads from record 5, and offset 2 reads from record 10, with at most five
            // records each time.
            List<RecordBase> list = WorkoutDbUtils.getWorkoutPage(activity, activity.header, activity.offset * 5, 5);
            activity.findHeader(list);
            // Only a non-empty page is appended. A null or empty result leaves items unchanged,
            // although offset has already advanced.
            if (list != null && list.size() > 0) {
                activity.items.addAll(list);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
