package ixbelia.sixpackabs.absworkout.activity;

import com.obrobex.baseadlib.ads.show.AdShowHelper;

/**
 * Before the day starts: when the ad shows, the start waits for onResume (adShown); otherwise it starts at once.
 */
class IntroFullAdListener implements AdShowHelper.OnShowListener {
    final LWActionIntroActivity activity;

    IntroFullAdListener(LWActionIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowResult(boolean shown) {
        if (shown) {
            this.activity.adShown = true;
        } else {
            // No ad was shown, so nothing will bring the page back through onResume; the start
            // must happen here.
            this.activity.startOrFinish();
        }
    }
}
