/*
 * Sound button on ReadyFragment. With action data, it sends two analytics click events and then
 * shows the fragment's quit dialog. Without data the click does nothing.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

final class SoundClickListener implements View.OnClickListener {
  private final ReadyFragment fragment;

  SoundClickListener(ReadyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {

    if (!fragment.hasActionData()) {
      return;
    }
    AnalyticsTracker.sendEvent(fragment.getActivity(), "DoActionActivity", "运动界面点击声音", "");
    AnalyticsHub.logClick(fragment.getActivity(), "运动界面-运动界面点击声音");
    fragment.showQuitDialog();
  }
}
