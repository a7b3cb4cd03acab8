/*
 * When an ad finishes, shows the activity's pending popup in full-screen mode, then clears the
 * reference so that a later call skips showing it.
 */
package ixbelia.sixpackabs.absworkout;

import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import ixbelia.sixpackabs.absworkout.ads2.AdCallback;

class AdCloseCallback extends AdCallback {
    final LWIndexActivity activity;
    AdCloseCallback(LWIndexActivity indexActivity) {
        this.activity = indexActivity;
    }

    @Override
    public void onAdFinished() {
        if (this.activity.adPopup != null) {
            ThirtyDayUtils.setFullScreen(this.activity, true);
            this.activity.adPopup.show();
            this.activity.adPopup = null;
        }

    }
}
