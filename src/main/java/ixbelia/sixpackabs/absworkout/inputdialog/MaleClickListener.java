/*
 * Handles a tap on ProfileDialog's male option: it logs the tap to two event trackers, sets the
 * dialog's selection to 1 and restyles both gender options through updateOptionStyles.
 */
package ixbelia.sixpackabs.absworkout.inputdialog;

import android.view.View;
import com.obrobex.firebase_analytics.AnalyticsHub;
import ixbelia.sixpackabs.absworkout.units.LogUtils;

class MaleClickListener implements View.OnClickListener {
    final ProfileDialog fragment;

    MaleClickListener(ProfileDialog profileDialog) {
        this.fragment = profileDialog;
    }

    @Override
    public void onClick(View v) {
        LogUtils.logEvent(this.fragment.activity, "性别出生年月输入对话框", "点击性别", "MALE");
        AnalyticsHub.logEvent(this.fragment.activity, "性别出生年月输入对话框", "点击性别-MALE");
        this.fragment.selection = 1;
        this.fragment.updateOptionStyles();
    }
}
