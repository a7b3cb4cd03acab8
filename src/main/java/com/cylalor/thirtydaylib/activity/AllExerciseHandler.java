/*
 * Handler that rebuilds the activity's exercise adapter whenever it receives a message, whatever
 * the message's what code.
 */
package com.cylalor.thirtydaylib.activity;

import android.os.Handler;
import android.os.Message;

class AllExerciseHandler extends Handler
{

    final AllExerciseActivity activity;

    AllExerciseHandler(AllExerciseActivity allexerciseactivity)
    {
        activity = allexerciseactivity;
    }

    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        // The implicit no-argument Handler constructor binds to the creating thread's looper, so
        // setupAdapter runs there rather than on the sender's thread.
        activity.setupAdapter();
    }
}
