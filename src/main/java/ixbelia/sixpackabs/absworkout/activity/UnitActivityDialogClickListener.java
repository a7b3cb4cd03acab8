/*
 * Weight unit picker handler: choices 0 and 1 are saved as the weight unit and other indices save
 * nothing. In each case the dialog is dismissed and distanceText shows getWeightUnitLabel.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.DialogInterface;

import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;

class UnitActivityDialogClickListener implements DialogInterface.OnClickListener {
    final UnitActivity activity;

    UnitActivityDialogClickListener(UnitActivity unitActivity) {
        this.activity = unitActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == 0 || i == 1) {
            SettingsPrefs.setWeightUnit(this.activity, i);
        }
        // A failing dismiss is printed and ignored, so the label update still runs.
        try {
            dialogInterface.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity.distanceText.setText(this.activity.getWeightUnitLabel());
    }
}
