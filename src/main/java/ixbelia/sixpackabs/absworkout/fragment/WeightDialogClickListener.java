/*
 * Debounced click handler for the weight dialog. While the fragment is added, it opens a
 * WeightSetDialog for the fragment's activity, sets WeightDialogCallback as the confirm listener,
 * and then sets BaseApp.isAdsEnabled to true.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;

import ixbelia.sixpackabs.absworkout.base.BaseApp;
import ixbelia.sixpackabs.absworkout.common.DebouncedClickListener;
import ixbelia.sixpackabs.absworkout.views.weightsetdialog.WeightSetDialog;

class WeightDialogClickListener extends DebouncedClickListener {
    final WeightChartFragment fragment;

    WeightDialogClickListener(WeightChartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDebouncedClick(View v) {

        // A detached fragment has no activity to build the dialog on, so the click is ignored.
        if (!fragment.isAdded()) {
            return;
        }

        WeightSetDialog dialog = new WeightSetDialog(this.fragment.getActivity(), true, this.fragment);
        dialog.setConfirmListener(new WeightDialogCallback(this));
        dialog.show();
        BaseApp.isAdsEnabled = true;
    }
}
