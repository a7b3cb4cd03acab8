/*
 * Click handler that flips whether the fragment's BMI section is shown: it inverts mHasProfile,
 * switches the view to the empty state or the BMI display, logs which way the switch went, and
 * stores the new flag through UnitPrefs.
 */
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
        // The flag is written before showEmptyState or showBmi is called in each branch.
        if (this.fragment.mHasProfile) {
            this.fragment.mHasProfile = false;
            this.fragment.showEmptyState();
            LogUtils.logEvent(this.fragment.mActivity, this.fragment.getScreenName(), "点击BMI标题", "隐藏BMI");
            AnalyticsHub.logClick(this.fragment.mActivity, this.fragment.getScreenName() + "点击BMI标题-隐藏BMI");
        } else {
            this.fragment.mHasProfile = true;
            this.fragment.showBmi();
            LogUtils.logEvent(this.fragment.mActivity, this.fragment.getScreenName(), "点击BMI标题", "显示BMI");
            AnalyticsHub.logClick(this.fragment.mActivity, this.fragment.getScreenName() + "点击BMI标题-显示BMI");
        }
        // Runs after either branch, so the stored preference always equals mHasProfile as this
        // click left it.
        UnitPrefs.setBmiShown(this.fragment.mActivity, this.fragment.mHasProfile);
    }
}
