/*
 * Back button on the ready screen: forwards the click to the activity's back handling and prints
 * any exception thrown, such as when getActivity() returns null.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

final class BackClickListener3 implements View.OnClickListener {
  private final ReadyFragment fragment;

  BackClickListener3(ReadyFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {

    try {
      this.fragment.getActivity().onBackPressed();
    }
    catch (Exception e) {
      e.printStackTrace();
    }

  }
}
