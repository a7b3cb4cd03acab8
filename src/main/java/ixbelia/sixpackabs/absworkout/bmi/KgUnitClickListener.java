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
        // Only a real switch to unit mode 1 does work. The stored weight is read before unitMode
        // changes and converted for the new mode; the result view is then shown. The click is
        // logged either way.
        if (this.fragment.unitMode != 1) {
            weightDefault = fragment.getStoredWeight();
            this.fragment.unitMode = 1;
            this.fragment.defaultWeight = UnitConverter.toKilograms(weightDefault, this.fragment.unitMode);
            String weight = UnitConverter.formatDecimal(2, this.fragment.defaultWeight) + " " + this.fragment.getUnitLabel(this.fragment.unitMode);
            this.fragment.valueInput.setText(weight);
            this.fragment.defaultText = weight;
            this.fragment.updateUnitButtons();
            this.fragment.onShowResult();
        }
        LogUtils.logEvent(this.fragment.hostActivity, this.fragment.getScreenName(), "体重单位切换", "KG");
        AnalyticsHub.logClick(this.fragment.hostActivity, this.fragment.getScreenName() + "体重单位切换-KG");
    }
}
