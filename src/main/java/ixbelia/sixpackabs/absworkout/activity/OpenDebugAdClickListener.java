/*
 * Opens DebugAdActivity when its row on the settings screen is tapped; the click passes no data to
 * it.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.Intent;
import android.view.View;

/**
 * Debug dialog row: opens the ad source choice.
 */
class OpenDebugAdClickListener implements View.OnClickListener {
    final SettingActivity activity;

    OpenDebugAdClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, DebugAdActivity.class));
    }
}
