/*
 * Runnable posted to the UI thread that shows the given text as a toast, using the owning job's
 * activity as context.
 */
package com.cylalor.thirtydaylib.activity;

import android.widget.Toast;

class ShowToastRunnable
    implements Runnable
{

    final LoadMissingExercisesRunnable owner;
    final String message;

    ShowToastRunnable(LoadMissingExercisesRunnable loadmissingexercisesrunnable, String s)
    {
        owner = loadmissingexercisesrunnable;
        message = s;
    }

    public void run()
    {
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(owner.activity, message, 1).show();
    }
}
