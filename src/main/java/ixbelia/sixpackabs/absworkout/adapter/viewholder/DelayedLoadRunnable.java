/*
 * When the holder's handler runs it, this Runnable calls refresh. That reloads workout records
 * around the holder's selectedTime and then queues a full redraw.
 */
package ixbelia.sixpackabs.absworkout.adapter.viewholder;

import android.content.Context;

class DelayedLoadRunnable implements Runnable {
    final HistoryCalendarVH holder;
    final Context context;

    DelayedLoadRunnable(HistoryCalendarVH holder, Context context) {
        this.holder = holder;
        this.context = context;
    }

    @Override
    public void run() {
        this.holder.refresh(this.context);
    }
}
