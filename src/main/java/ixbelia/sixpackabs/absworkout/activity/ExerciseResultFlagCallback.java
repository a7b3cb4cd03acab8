/*
 * Close listener for the result interstitial; on close it only sets the activity's adLoaded2 flag
 * to false and touches no other state.
 */
package ixbelia.sixpackabs.absworkout.activity;

import com.cylalor.thirtydaylib.ads.ResultInterstitialManager;

class ExerciseResultFlagCallback implements ResultInterstitialManager.ResultCloseListener {
    final ExerciseResultActivity activity;

    ExerciseResultFlagCallback(ExerciseResultActivity exerciseResultActivity) {
        this.activity = exerciseResultActivity;
    }

    @Override // com.cylalor.thirtydaylib.ads.ResultInterstitialManager.ResultCloseListener
    public void onClose() {
        this.activity.adLoaded2 = false;
    }
}
