/*
 * Click handler for the BMI edit control: it records the tap through both logging helpers under
 * the fragment's screen name, then opens the fragment's weight dialog.
 */
package ixbelia.sixpackabs.absworkout.bmi;

import android.view.View;
import com.obrobex.firebase_analytics.AnalyticsHub;
import ixbelia.sixpackabs.absworkout.units.LogUtils;

class BmiEditClickListener implements View.OnClickListener {
    final BaseResultFragment fragment;


    BmiEditClickListener(BaseResultFragment baseResultFragment) {
        this.fragment = baseResultFragment;
    }


    @Override
    public void onClick(View v) {
        LogUtils.logEvent(this.fragment.mActivity, this.fragment.getScreenName(), "点击BMI EDIT", "");
        AnalyticsHub.logClick(this.fragment.mActivity, this.fragment.getScreenName() + "点击BMI EDIT");
        // The dialog is opened only after both log calls have run.
        this.fragment.showWeightDialog();
    }
}
