/*
 * Click handler for a gender option in the profile dialog: it logs the choice through both logging
 * helpers, sets the dialog's selection to 2 and restyles the options.
 */
package ixbelia.sixpackabs.absworkout.inputdialog;

import android.view.View;
import com.obrobex.firebase_analytics.AnalyticsHub;
import ixbelia.sixpackabs.absworkout.units.LogUtils;

class GenderClickListener implements View.OnClickListener {
    final ProfileDialog fragment;


    GenderClickListener(ProfileDialog profileDialog) {
        this.fragment = profileDialog;
    }


    @Override
    public void onClick(View v) {
        LogUtils.logEvent(this.fragment.activity, "性别出生年月输入对话框", "点击性别", "FEMALE");
        AnalyticsHub.logEvent(this.fragment.activity, "性别出生年月输入对话框", "点击性别-FEMALE");
        this.fragment.selection = 2;
        // Runs after the assignment, so the restyle uses the new selection.
        this.fragment.updateOptionStyles();
    }
}
