/*
 * Click handler for the unit button that selects mode 1. If the fragment is not already in mode 1,
 * it reads the input value, switches mUnitMode, converts the value with UnitConverter.fromPounds,
 * writes it back with two decimals and the unit label, refreshes the unit buttons and calls
 * onShowResult. Logging happens on every click, even when mode 1 was already set.
 */
package ixbelia.sixpackabs.absworkout.bmi;

import android.view.View;
import com.obrobex.firebase_analytics.AnalyticsHub;
import ixbelia.sixpackabs.absworkout.units.LogUtils;
import ixbelia.sixpackabs.absworkout.units.UnitConverter;

class KgUnitClickListener implements View.OnClickListener {
    final BaseResultFragment fragment;


    KgUnitClickListener(BaseResultFragment baseResultFragment) {
        this.fragment = baseResultFragment;
    }


    @Override
    public void onClick(View v) {
        double weightDefault;
        if (this.fragment.mUnitMode != 1) {
            weightDefault = fragment.getInputValue();
            // Set before fromPounds and getUnitLabel so both use the new mode.
            this.fragment.mUnitMode = 1;
            this.fragment.mLastWeight = UnitConverter.fromPounds(weightDefault, this.fragment.mUnitMode);
            String weight = UnitConverter.formatDecimal(2, this.fragment.mLastWeight) + " " + this.fragment.getUnitLabel(this.fragment.mUnitMode);
            this.fragment.weightInput.setText(weight);
            // Keeps mLastWeightText identical to the text just written to the field.
            this.fragment.mLastWeightText = weight;
            this.fragment.updateUnitButtons();
            this.fragment.onShowResult();
        }
        LogUtils.logEvent(this.fragment.mActivity, this.fragment.getScreenName(), "体重单位切换", "KG");
        AnalyticsHub.logClick(this.fragment.mActivity, this.fragment.getScreenName() + "体重单位切换-KG");
    }
}
