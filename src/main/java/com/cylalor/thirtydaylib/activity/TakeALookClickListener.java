/*
 * Debounced click handler that ExitActivity's binding attaches to tv_take_a_look; each accepted
 * click calls clickTakeALook, which logs an event and finishes with 300.
 */
package com.cylalor.thirtydaylib.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakeALookClickListener extends DebouncingOnClickListener {
  final ExitActivity_ViewBinding binding;

  final ExitActivity activity;

  TakeALookClickListener(ExitActivity_ViewBinding binding, ExitActivity target) {
    this.binding = binding;
    this.activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.clickTakeALook();
  }
}
