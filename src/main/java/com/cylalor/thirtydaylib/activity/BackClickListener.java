/*
 * Debounced click handler that the ExitActivity binding attaches to the back button; each accepted
 * click calls clickBack on the stored activity.
 */
package com.cylalor.thirtydaylib.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final ExitActivity_ViewBinding binding;

  final ExitActivity activity;

  BackClickListener(ExitActivity_ViewBinding binding, ExitActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.clickBack();
  }
}
