/*
 * Click listener for a header view: butterknife's DebouncingOnClickListener drops rapid repeat
 * taps, and each tap it accepts calls clickHeader on the training fragment passed in at
 * construction.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HeaderClickListener extends DebouncingOnClickListener {
  final TrainingFragment_ViewBinding binding;

  final TrainingFragment fragment;
  HeaderClickListener(TrainingFragment_ViewBinding binding,
      TrainingFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.clickHeader();
  }
}
