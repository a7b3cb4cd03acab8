/*
 * Writes actionData.nameText, then ">>", then the stored position into ActionFragment's debug text
 * view when run.
 */
package com.cylalor.thirtydaylib.fragment;

final class ProgressTextRunnable implements Runnable {
  private final ActionFragment fragment;
  private final int position;

  ProgressTextRunnable(ActionFragment fragment, int position) {
    this.fragment = fragment;
    this.position = position;
  }

  @Override
  public void run() {
    this.fragment.tvDebug.setText(this.fragment.actionData.nameText + ">>" + this.position);
  }
}
