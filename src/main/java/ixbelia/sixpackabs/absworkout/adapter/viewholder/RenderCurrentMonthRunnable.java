/*
 * Posted by refresh after records load. It draws the holder's month with workout data through
 * drawCalendar, reading selectedTime when it runs.
 */
package ixbelia.sixpackabs.absworkout.adapter.viewholder;

import android.content.Context;

class RenderCurrentMonthRunnable implements Runnable {
    final HistoryCalendarVH holder;
    final Context context;

    RenderCurrentMonthRunnable(HistoryCalendarVH holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void run() {
        this.holder.drawCalendar(this.context, this.holder.selectedTime);
    }
}
