/*
 * Each click starts LevelSelectActivity from the SettingActivity it was built with, using a plain
 * intent with no extras, so nothing about the tapped row reaches that screen.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.Intent;
import android.view.View;

/**
 * Debug dialog row: opens the level choice, beginner first.
 */
class BeginnerWorkoutClickListener implements View.OnClickListener {
    final SettingActivity activity;

    BeginnerWorkoutClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, LevelSelectActivity.class));
    }
}
