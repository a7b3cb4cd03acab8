/*
 * Calls ActionFragment2.updateImageSize on whatever queue or thread runs it.
 */
package com.cylalor.thirtydaylib.fragment;

class ReadyProgressTask implements Runnable {
    final ActionFragment2 fragment;

    ReadyProgressTask(ActionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.updateImageSize();
    }
}
