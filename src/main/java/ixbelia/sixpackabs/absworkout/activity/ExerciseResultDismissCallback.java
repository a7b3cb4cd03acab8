/*
 * Ad callback for the result screen: when the ad finishes, it closes the activity's ad helper and
 * nulls the field, so a repeated finish call does nothing.
 */
package ixbelia.sixpackabs.absworkout.activity;

import ixbelia.sixpackabs.absworkout.ads2.AdCallback;

class ExerciseResultDismissCallback extends AdCallback {
    final ExerciseResultActivity activity;

    ExerciseResultDismissCallback(ExerciseResultActivity exerciseResultActivity) {
        this.activity = exerciseResultActivity;
    }

    @Override // ixbelia.sixpackabs.absworkout.ads2.AdCallback
    public void onAdFinished() {
        if (this.activity.adHelper != null) {
            this.activity.adHelper.closeAd(this.activity);
            this.activity.adHelper = null;
        }
    }
}
