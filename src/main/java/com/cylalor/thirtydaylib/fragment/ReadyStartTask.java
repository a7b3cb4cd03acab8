/*
 * Calls ActionFragment2.speakExercise on whatever thread runs it.
 */
package com.cylalor.thirtydaylib.fragment;

class ReadyStartTask implements Runnable {
    final ActionFragment2 fragment;

    ReadyStartTask(ActionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.speakExercise();
    }
}
