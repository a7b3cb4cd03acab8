/*
 * Ad display callback that holds an LWDoActionActivity; a true result sets isPremium on the
 * AppSettings instance, and a false result changes nothing.
 */
package com.cylalor.thirtydaylib.activity;

import com.cylalor.thirtydaylib.db.AppSettings;
import com.obrobex.baseadlib.ads.display.AdDisplay;

class LWDoActionCallback implements AdDisplay.ShowCallback {
  final LWDoActionActivity activity;

  LWDoActionCallback(LWDoActionActivity target) {
    this.activity = target;
  }

  @Override
  public void onResult(boolean result) {
    if (result) {
      AppSettings.getInstance().isPremium=true;
    }
  }
}
