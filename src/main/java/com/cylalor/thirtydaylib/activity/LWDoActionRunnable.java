/*
 * When run, it asks the ResultInterstitialManager instance to load an ad for the stored
 * LWDoActionActivity.
 */
package com.cylalor.thirtydaylib.activity;

import com.cylalor.thirtydaylib.ads.ResultInterstitialManager;

class LWDoActionRunnable implements Runnable {
  final LWDoActionActivity activity;

  LWDoActionRunnable(LWDoActionActivity target) {
    this.activity = target;
  }

  @Override
  public void run() {
    ResultInterstitialManager.getInstance().loadAd(activity);
  }
}
