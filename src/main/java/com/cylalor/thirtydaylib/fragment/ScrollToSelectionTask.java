/*
 * Scrolls the fragment's list to scrollPosition when run; a position of 0 leaves the list where it
 * is.
 */
package com.cylalor.thirtydaylib.fragment;

class ScrollToSelectionTask implements Runnable {
    final ExerciseListFragment fragment;

    ScrollToSelectionTask(ExerciseListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.scrollPosition != 0) {
            fragment.listView.setSelection(fragment.scrollPosition);
        }
    }
}
