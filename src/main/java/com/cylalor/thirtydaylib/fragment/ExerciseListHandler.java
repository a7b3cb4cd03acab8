/*
 * Calls the fragment's initAdapter for any message it receives; LoadExercisesTask sends one after
 * filling fragment.items.
 */
package com.cylalor.thirtydaylib.fragment;

import android.os.Handler;
import android.os.Message;

class ExerciseListHandler extends Handler {
    final ExerciseListFragment fragment;

    ExerciseListHandler(ExerciseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        fragment.initAdapter();
    }
}
