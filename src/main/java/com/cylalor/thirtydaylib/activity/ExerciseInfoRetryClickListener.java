/*
 * Click listener that, like the close listener, calls closeGuide on the exercise info activity for
 * any tapped view.
 */
package com.cylalor.thirtydaylib.activity;

import android.view.View;

class ExerciseInfoRetryClickListener
    implements android.view.View.OnClickListener
{

    final ExerciseInfoActivity activity;

    ExerciseInfoRetryClickListener(ExerciseInfoActivity exerciseinfoactivity)
    {
        activity = exerciseinfoactivity;
    }

    public void onClick(View view)
    {
        activity.closeGuide();
    }
}
