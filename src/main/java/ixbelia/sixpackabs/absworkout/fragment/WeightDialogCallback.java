/*
 * Confirm listener for the weight set dialog. It is built with the click listener that opened the
 * dialog and reaches the fragment through that holder.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import ixbelia.sixpackabs.absworkout.views.weightsetdialog.WeightSetDialog;

class WeightDialogCallback implements WeightSetDialog.OnConfirmListener {
  final WeightDialogClickListener fragmentHolder;

  WeightDialogCallback(WeightDialogClickListener fragmentHolder) {
    this.fragmentHolder = fragmentHolder;
  }

  @Override
  public void onConfirm() {
    if (!fragmentHolder.fragment.isAdded()) {
    }
  }
}
