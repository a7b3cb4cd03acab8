/*
 * Bridges the fit fragment's weight-saved event to the result screen: once a weight is saved, the
 * activity shows its completion dialog.
 */
package ixbelia.sixpackabs.absworkout.activity;

import ixbelia.sixpackabs.absworkout.fragment.GoogleFitFragment;

class ExerciseResultCallback implements GoogleFitFragment.OnWeightSavedListener {
    final ExerciseResultActivity activity;

    ExerciseResultCallback(ExerciseResultActivity exerciseResultActivity) {
        this.activity = exerciseResultActivity;
    }

    @Override // ixbelia.sixpackabs.absworkout.fragment.GoogleFitFragment.OnWeightSavedListener
    public void onWeightSaved() {
        this.activity.showCompletionDialog();
    }
}
