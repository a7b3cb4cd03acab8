package ixbelia.sixpackabs.absworkout.activity;

import android.content.Context;

import com.cylalor.thirtydaylib.utils.permission.PermissionHelper;

import ixbelia.sixpackabs.absworkout.helper.PlanStorage;

/**
 * Writes every level's plan to the plan folder once the storage permission is granted.
 */
class PlanExportCallback implements PermissionHelper.Callback {
    final Context context;

    PlanExportCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResult(boolean granted) {
        // On denial nothing is written and nothing is shown; the plans stay unsaved.
        if (granted) {
            PlanStorage.saveAllPlans(context);
        }
    }
}
