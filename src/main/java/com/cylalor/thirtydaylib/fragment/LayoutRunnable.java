/*
 * Runnable that calls ReadyFragment.updateProgressBars when it runs.
 */
package com.cylalor.thirtydaylib.fragment;

final class LayoutRunnable implements Runnable {
  private final ReadyFragment fragment;

  LayoutRunnable(ReadyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    this.fragment.updateProgressBars();
  }
}
