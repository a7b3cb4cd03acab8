/*
 * Builds ExerciseInfoFragment's progress bar and segments when the Handler it was posted to runs
 * it.
 */
package com.cylalor.thirtydaylib.fragment;

class ProgressUpdateTask implements Runnable {
    final ExerciseInfoFragment fragment;

    ProgressUpdateTask(ExerciseInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.updateProgressBars();
    }
}
