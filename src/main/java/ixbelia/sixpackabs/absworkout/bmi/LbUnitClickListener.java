package ixbelia.sixpackabs.absworkout.bmi;

import android.view.View;
import com.obrobex.firebase_analytics.AnalyticsHub;
import ixbelia.sixpackabs.absworkout.units.LogUtils;
import ixbelia.sixpackabs.absworkout.units.UnitConverter;

class LbUnitClickListener implements View.OnClickListener {
    final BaseResultFragment fragment;


    LbUnitClickListener(BaseResultFragment baseResultFragment) {
        this.fragment = baseResultFragment;
    }


    @Override
    public void onClick(View v) {
        double weightDefault;
        // Only a real switch to unit mode 0 does work. The stored weight is read before unitMode
        // changes and converted for the new mode; the result view is then hidden. The click is
        // logged either way.
        if (this.fragment.unitMode != 0) {
            weightDefault = fragment.getStoredWeight();
            this.fragment.unitMode = 0;
            this.fragment.defaultWeight = UnitConverter.toKilograms(weightDefault, this.fragment.unitMode);
            String weight = UnitConverter.formatDecimal(2, this.fragment.defaultWeight) + " " + this.fragment.getUnitLabel(this.fragment.unitMode);
            this.fragment.valueInput.setText(weight);
            this.fragment.defaultText = weight;
            this.fragment.updateUnitButtons();
            this.fragment.onHideResult();
        }
        LogUtils.logEvent(this.fragment.hostActivity, this.fragment.getScreenName(), "体重单位切换", "LB");
        AnalyticsHub.logClick(this.fragment.hostActivity, this.fragment.getScreenName() + "体重单位切换-LB");
    }
}
