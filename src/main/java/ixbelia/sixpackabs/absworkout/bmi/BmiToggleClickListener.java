package ixbelia.sixpackabs.absworkout.bmi;

import android.view.View;
import com.obrobex.firebase_analytics.AnalyticsHub;
import ixbelia.sixpackabs.absworkout.units.LogUtils;
import ixbelia.sixpackabs.absworkout.units.UnitPrefs;

class BmiToggleClickListener implements View.OnClickListener {
    final BaseResultFragment fragment;


    BmiToggleClickListener(BaseResultFragment baseResultFragment) {
        this.fragment = baseResultFragment;
    }


    @Override
    public void onClick(View v) {
        // Each tap flips hasProfile and shows or hides the BMI to match. The final flag value is
        // saved, so the choice is kept across screens.
        if (this.fragment.hasProfile) {
            this.fragment.hasProfile = false;
            this.fragment.hideBmi();
            LogUtils.logEvent(this.fragment.hostActivity, this.fragment.getScreenName(), "点击BMI标题", "隐藏BMI");
            AnalyticsHub.logClick(this.fragment.hostActivity, this.fragment.getScreenName() + "点击BMI标题-隐藏BMI");
        } else {
            this.fragment.hasProfile = true;
            this.fragment.showBmi();
            LogUtils.logEvent(this.fragment.hostActivity, this.fragment.getScreenName(), "点击BMI标题", "显示BMI");
            AnalyticsHub.logClick(this.fragment.hostActivity, this.fragment.getScreenName() + "点击BMI标题-显示BMI");
        }
        UnitPrefs.setBmiShown(this.fragment.hostActivity, this.fragment.hasProfile);
    }
}
