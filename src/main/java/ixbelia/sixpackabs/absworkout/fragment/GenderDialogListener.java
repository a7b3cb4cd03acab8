/*
 * Handles a choice from a list dialog opened by WeightChartFragment for one date. Choosing item 0
 * or 1 stores that index as the weight unit, opens a WeightSetDialog preset to the date with the
 * fragment as its callback, tells the fragment's update listener and stamps the last status-update
 * time.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.content.DialogInterface;

import org.joda.time.LocalDate;

import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;
import ixbelia.sixpackabs.absworkout.views.weightsetdialog.WeightSetDialog;

class GenderDialogListener implements DialogInterface.OnClickListener {
    final WeightChartFragment parent;
    final LocalDate date;

    GenderDialogListener(WeightChartFragment weightChartFragment, LocalDate localDate) {
        parent = weightChartFragment;
        date = localDate;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Any other value of which skips all of this and only dismisses the dialog.
        if (which == 0 || which == 1) {
            SettingsPrefs.setWeightUnit(parent.activity, which);
            WeightSetDialog setDialog = new WeightSetDialog(parent.activity, true, parent);
            setDialog.setSelectedDate(date);
            setDialog.show();
            // The update listener may be absent, in which case nobody is told.
            if (parent.getUpdateListener() != null) {
                parent.getUpdateListener().onWeightUpdated();
            }
            SettingsPrefs.putLong3(parent.getActivity(), "last_update_user_status_time",
                System.currentTimeMillis());

        }
        // Runs for every value of which, so the list dialog never stays open after a click.
        dialog.dismiss();

    }

}
