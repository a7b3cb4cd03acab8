/*
 * Opens ActionPreviewActivity for a tapped exercise row, handing over the row's list position.
 */
package com.cylalor.thirtydaylib.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ExerciseItemClickListener
    implements AdapterView.OnItemClickListener
{

    final AllExerciseActivity activity;

    ExerciseItemClickListener(AllExerciseActivity allexerciseactivity)
    {
        activity = allexerciseactivity;
    }

    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        Intent intent = new Intent(activity, ActionPreviewActivity.class);
        // The "pos" extra carries the adapter position, not the exercise id; tapping the third row
        // sends 2.
        intent.putExtra("pos", i);
        activity.startActivity(intent);
    }
}
