/*
 * Height unit picker handler: choice 0 is saved as 0 and choice 1 as 3, and other indices save
 * nothing. The dialog is then dismissed and weightText shows getDistanceUnitLabel.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.DialogInterface;

import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;

class UnitActivityDialogClickListenerB implements DialogInterface.OnClickListener {
    final UnitActivity activity;

    UnitActivityDialogClickListenerB(UnitActivity unitActivity) {
        this.activity = unitActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        if (i == 0) {
            SettingsPrefs.setHeightUnit(this.activity, i);
        } else if (i == 1) {
            // The stored value here differs from the index, so readers of the height unit see 3,
            // not 1.
            SettingsPrefs.setHeightUnit(this.activity, 3);
        }
        try {
            dialogInterface.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.activity.weightText.setText(this.activity.getDistanceUnitLabel());
    }
}
