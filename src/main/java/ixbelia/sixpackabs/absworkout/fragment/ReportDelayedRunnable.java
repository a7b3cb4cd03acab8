/*
 * Runnable that refreshes the fragment's day icons when it runs, and does nothing if the fragment
 * has been detached in the meantime.
 */
package ixbelia.sixpackabs.absworkout.fragment;

class ReportDelayedRunnable implements Runnable {
    final ReportFragment reportFragment;

    ReportDelayedRunnable(ReportFragment reportFragment) {
        this.reportFragment = reportFragment;
    }

    @Override
    public void run() {
        if (!reportFragment.isAdded()) {
            return;
        }
        reportFragment.updateDayIcons();
    }
}
