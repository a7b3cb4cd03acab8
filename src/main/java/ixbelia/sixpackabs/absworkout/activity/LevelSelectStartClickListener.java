/*
 * Opens the index screen and closes level select.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.Intent;
import android.view.View;

import ixbelia.sixpackabs.absworkout.helper.AppUtils;

class LevelSelectStartClickListener implements View.OnClickListener {
    final LevelSelectActivity activity;

    LevelSelectStartClickListener(LevelSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // No level is stored here, so the index screen opens with whatever level is already saved.
        activity.startActivity(new Intent(activity, AppUtils.getIndexActivityClass(activity)));
        activity.finish();
    }
}
