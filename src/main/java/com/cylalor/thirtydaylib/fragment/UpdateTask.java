/*
 * Runnable that rebuilds the rest screen's progress bar via buildProgressBar.
 */
package com.cylalor.thirtydaylib.fragment;

class UpdateTask implements Runnable {
   final RestFragment fragment;

   UpdateTask(RestFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      this.fragment.buildProgressBar();
   }
}
