/*
 * Reacts to the rate prompt on the new index screen. Every outcome except onShown stores a rate
 * count of 10; feedback also opens the feedback dialog, and rating in the store opens the store
 * page before the count is saved.
 */
package ixbelia.sixpackabs.absworkout;

import com.dalrarix.lib.callback.RateCallback;
import com.cylalor.thirtydaylib.utils.MarketUtils;
import com.cylalor.thirtydaylib.utils.RatePrefs;

import ixbelia.sixpackabs.absworkout.helper.FeedbackDialog;

class NewIndexRateUsCallback implements RateCallback {
    final NewIndexActivity activity;
    final RatePrefs prefs;

    NewIndexRateUsCallback(NewIndexActivity activity, RatePrefs ratePrefs) {
        this.activity = activity;
        this.prefs = ratePrefs;
    }

    /**
     * Showing the prompt changes no state.
     */
    @Override
    public void onShown() {
    }

    @Override
    public void onFeedback() {
        this.prefs.saveRateCount(10);
        FeedbackDialog.showFeedbackDialog(this.activity);
    }

    @Override
    public void onDismissed() {
        this.prefs.saveRateCount(10);
    }

    @Override
    public void onRateInStore() {
        MarketUtils.getInstance().openUrl(this.activity, "https://play.google.com/store/apps/details?id=ixbelia.trending.absworkout");
        this.prefs.saveRateCount(10);
    }
}
