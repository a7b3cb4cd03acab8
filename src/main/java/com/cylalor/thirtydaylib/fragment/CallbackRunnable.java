/*
 * Runnable that calls ActionFragment.speakIntro when it runs.
 */
package com.cylalor.thirtydaylib.fragment;

final class CallbackRunnable implements Runnable {
  private final ActionFragment fragment;

  CallbackRunnable(ActionFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    this.fragment.speakIntro();
  }
}
