/*
 * Draws the holder's current month without workout records. It reads selectedTime when it runs,
 * not when it is posted, so a month change in between is shown.
 */
package ixbelia.sixpackabs.absworkout.adapter.viewholder;

import android.content.Context;

class LoadCurrentMonthRunnable implements Runnable {
    final HistoryCalendarVH holder;
    final Context context;

    LoadCurrentMonthRunnable(HistoryCalendarVH holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void run() {
        this.holder.drawCalendarPlain(this.context, this.holder.selectedTime);
    }
}
