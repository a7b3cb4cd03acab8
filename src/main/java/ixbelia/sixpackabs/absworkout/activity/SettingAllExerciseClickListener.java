/*
 * Opens AllExerciseActivity from the settings screen, leaving settings in place underneath it.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.Intent;
import android.view.View;

import com.cylalor.thirtydaylib.activity.AllExerciseActivity;

class SettingAllExerciseClickListener implements View.OnClickListener {
    final SettingActivity activity;

    SettingAllExerciseClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, AllExerciseActivity.class);
        activity.startActivity(intent);
    }
}
