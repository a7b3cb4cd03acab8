/*
 * Switches the dialog to pounds (unitMode 0) when the lb option is tapped. The current entry is
 * read as pounds, and the new unit is saved in SettingsPrefs and reported to the listener. The
 * value is then converted back and written into the input. Storing lastText lets a later
 * readWeight reuse weightValue instead of reparsing the formatted text.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.view.View;

import com.obrobex.firebase_analytics.AnalyticsHub;

import ixbelia.sixpackabs.absworkout.units.LogUtils;
import ixbelia.sixpackabs.absworkout.units.UnitConverter;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;

class UnitLbClickListener implements View.OnClickListener {
    final WeightSetDialog owner;

    UnitLbClickListener(WeightSetDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Tapping the unit that is already selected only logs the event.
        if (owner.unitMode != 0) {
            // This is read before unitMode changes, because readWeight interprets the text in the
            // current unit.
            double lb = owner.readWeight();
            owner.unitMode = 0;
            SettingsPrefs.setWeightUnit(owner.context, owner.unitMode);
            if (owner.listener != null) {
                owner.listener.onUnitChanged(owner.unitMode);
            }
            owner.weightValue = UnitConverter.fromPounds(lb, owner.unitMode);
            String inputText = NumberFormatter.formatDecimal(owner.weightValue + "");
            // setText also fires WeightTextWatcher, so the converted value is range-checked in
            // pounds.
            owner.weightInput.setText(inputText);
            owner.lastText = inputText;
            owner.updateUnitButtons();
        }
        LogUtils.logEvent(owner.context, "WeightSetDialog", "切换体重单位", "LB");
        AnalyticsHub.logEvent(owner.context, "WeightSetDialog", "切换体重单位-LB");
    }
}
