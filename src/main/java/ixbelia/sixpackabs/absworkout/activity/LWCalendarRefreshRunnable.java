/*
 * Runnable that asks the calendar activity to highlight its completed days again; it holds nothing
 * beyond the activity reference.
 */
package ixbelia.sixpackabs.absworkout.activity;

class LWCalendarRefreshRunnable implements Runnable {
    final LWCalendarActivity activity;

    LWCalendarRefreshRunnable(LWCalendarActivity lWCalendarActivity) {
        this.activity = lWCalendarActivity;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.activity.highlightCompletedDays();
    }
}
