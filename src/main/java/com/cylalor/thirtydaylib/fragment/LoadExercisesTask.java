/*
 * Fills fragment.items with the exercises of lastCategory, then sends message 0 so the handler
 * builds the adapter on its thread.
 */
package com.cylalor.thirtydaylib.fragment;

class LoadExercisesTask implements Runnable {
    final ExerciseListFragment fragment;

    LoadExercisesTask(ExerciseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.items = fragment.getExercisesInCategory(fragment.lastCategory);
        fragment.handler.sendEmptyMessage(0);
    }
}
