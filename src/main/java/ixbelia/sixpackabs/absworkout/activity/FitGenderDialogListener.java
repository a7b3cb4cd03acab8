/*
 * Handles a choice in the gender dialog. It stores and logs the choice, rebuilds FitActivity's
 * items, refreshes its adapter, then closes the dialog.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.DialogInterface;

import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.AnalyticsLabels;
import com.obrobex.firebase_analytics.EventLogger;

class FitGenderDialogListener implements DialogInterface.OnClickListener {
    final FitActivity activity;

    FitGenderDialogListener(FitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The value which is the zero-based index of the chosen item, while the stored and logged
        // gender is one-based; for example, the first item, 0, is saved as 1.
        AppPrefs.putInt(activity, "user_gender", which + 1);
        EventLogger.logGender(activity, AnalyticsLabels.getGenderLabel(which + 1));
        activity.populateItems();
        activity.adapter.notifyDataSetChanged();

        // A failure while dismissing is printed and swallowed, so it cannot escape the click
        // callback.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
