/*
 * Click listener that closes the guide on the exercise info activity, whichever view was tapped.
 */
package com.cylalor.thirtydaylib.activity;

import android.view.View;

class ExerciseInfoCloseClickListener
    implements android.view.View.OnClickListener
{

    final ExerciseInfoActivity activity;

    ExerciseInfoCloseClickListener(ExerciseInfoActivity exerciseinfoactivity)
    {
        activity = exerciseinfoactivity;
    }

    public void onClick(View view)
    {
        activity.closeGuide();
    }
}
