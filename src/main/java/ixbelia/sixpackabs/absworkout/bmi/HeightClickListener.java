/*
 * Click handler for the height field: it logs the tap through both logging helpers with the
 * fragment's screen name, then opens the fragment's input dialog with argument 1.
 */
package ixbelia.sixpackabs.absworkout.bmi;

import android.view.View;
import com.obrobex.firebase_analytics.AnalyticsHub;
import ixbelia.sixpackabs.absworkout.units.LogUtils;

class HeightClickListener implements View.OnClickListener {
    final BaseResultFragment fragment;


    HeightClickListener(BaseResultFragment baseResultFragment) {
        this.fragment = baseResultFragment;
    }


    @Override
    public void onClick(View v) {
        LogUtils.logEvent(this.fragment.mActivity, this.fragment.getScreenName(), "点击输入身高", "");
        AnalyticsHub.logClick(this.fragment.mActivity, this.fragment.getScreenName() + "点击输入身高");
        this.fragment.showInputDialog(1);
    }
}
