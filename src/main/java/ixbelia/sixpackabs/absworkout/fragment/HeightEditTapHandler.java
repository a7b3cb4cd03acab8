/*
 * Handles a click on the fragment. Once the fragment is attached, it logs the click to two
 * analytics services and then asks the fragment for its weight/height dialog with argument 1.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

import ixbelia.sixpackabs.absworkout.common.DebouncedClickListener;

class HeightEditTapHandler extends DebouncedClickListener {
    final ReportFragment reportFragment;

    HeightEditTapHandler(ReportFragment reportFragment) {
        this.reportFragment = reportFragment;
    }

    @Override
    public void onDebouncedClick(View view) {
        // This guard keeps getActivity() pointing at a host. When the fragment is detached, there
        // is no activity for the analytics calls, so nothing runs.
        if (!reportFragment.isAdded()) {
            return;
        }
        AnalyticsTracker.sendEvent(reportFragment.getActivity(),
                "LWCalendarActivity", "点击编辑height", "");
        AnalyticsHub.logClick(reportFragment.getActivity(),
                "LWCalendarActivity-点击编辑height");
        reportFragment.showWeightHeightDialog(1);
    }
}
