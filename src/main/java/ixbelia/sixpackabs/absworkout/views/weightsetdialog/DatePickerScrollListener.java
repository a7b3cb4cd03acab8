/*
 * Scroll listener for HorizontalDatePicker that snaps to and selects the day near the middle once
 * scrolling stops.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

class DatePickerScrollListener extends RecyclerView.OnScrollListener {
    final HorizontalDatePicker picker;

    DatePickerScrollListener(HorizontalDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Dragging is only logged. The snap waits for the idle state, which comes after any fling
        // has also settled.
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            Log.d("HorizontalDatePicker", "Scroll state dragging");
        } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            Log.d("HorizontalDatePicker", "Scroll state idle");
            picker.selectCenteredDate(recyclerView);
        }
    }
}
