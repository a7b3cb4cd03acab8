/*
 * Plain click listener that opens the fragment's history, but only while the fragment is still
 * attached to its activity; it sends no analytics.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;

class ReportClickListener implements View.OnClickListener {
    final ReportFragment reportFragment;

    ReportClickListener(ReportFragment reportFragment) {
        this.reportFragment = reportFragment;
    }

    @Override
    public void onClick(View view) {
        if (!reportFragment.isAdded()) {
            return;
        }
        reportFragment.openHistory();
    }
}
