/*
 * Handles taps in HorizontalDatePicker by selecting the tapped day and scrolling it to the center
 * spot.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class DateItemClickListener implements RecyclerItemClicks.ItemClickListener {
    final HorizontalDatePicker picker;

    DateItemClickListener(HorizontalDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, int position, View v) {
        DateAdapter dateAdapter = (DateAdapter) recyclerView.getAdapter();
        // Days after the picker's maxDate are ignored, so they get neither selection nor scroll.
        if (dateAdapter.getDateAt(position).isAfter(picker.maxDate)) {
            return;
        }
        dateAdapter.setSelectedDate(dateAdapter.getDateAt(position));
        // The picker's scroll listener is detached around the jump, so scroll callbacks raised
        // while centering do not reach it.
        recyclerView.removeOnScrollListener(picker.scrollListener);
        Log.d("HorizontalDatePicker", "Click:" + position);
        picker.centerOnPosition(recyclerView, position);
        recyclerView.addOnScrollListener(picker.scrollListener);
    }
}
