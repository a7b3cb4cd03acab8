package ixbelia.sixpackabs.absworkout.helper;

import android.app.Activity;
import android.util.Log;

import com.dalrarix.lib.RateManager;
import com.dalrarix.lib.callback.RateCallback;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.RatePrefs;

import ixbelia.sixpackabs.absworkout.base.BaseApp;

public class RateUsChecker {
    /**
     * Rate-prompt counter: the counts 4 and 9 show the dialog and move one step on. Above 10
     * nothing happens. Other values grow by one only while BaseApp.workoutFinished is set, and the
     * flag is cleared so each set flag counts once.
     */
    public void showRateDialogIfNeeded(Activity activity, RateCallback logic) {
        RatePrefs ratePrefs = new RatePrefs(activity);
        int count = ratePrefs.getRateCount();
        Log.e("--count", count + "---");

        // The rate dialog appears at counts 4 and 9; otherwise the count grows once per flag up to 10
        if (count == 4 || count == 9 ) {
            try {
                RateManager manager = new RateManager(AnalyticsTracker.logTag);
                manager.showRate(activity, logic);
            } catch (Exception e ) {
                e.printStackTrace();
                RateManager manager = new RateManager(AnalyticsTracker.logTag);
                manager.showRate(activity, logic);
            }
            ratePrefs.saveRateCount(count+1);
            // Clearing the flag keeps the next call from adding another step for the same event.
            BaseApp.workoutFinished = false;
        }  else if (count > 10) {

        } else {
            if (BaseApp.workoutFinished) {
                count += 1;
                ratePrefs.saveRateCount(count);
                BaseApp.workoutFinished = false;
            }
        }
    }
}
