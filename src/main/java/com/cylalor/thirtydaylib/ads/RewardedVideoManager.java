/*
 * Holds one process-wide rewarded video ad. Both loading and showing are skipped when ads are
 * removed or AppSettings marks the user as premium. showAd reports false to the callback in those
 * cases and when no ad is held. loadAd keeps a loaded ad until AdHelper.MIN_INTERVAL has passed
 * since lastShownTime, which VideoAdListener stamps on load. Otherwise it destroys the old ad and
 * requests a new one; the first call requests because no ad is held yet.
 */
package com.cylalor.thirtydaylib.ads;

import android.app.Activity;

import com.cylalor.thirtydaylib.db.AppSettings;
import com.cylalor.thirtydaylib.utils.AdHelper;
import com.cylalor.thirtydaylib.utils.IabManager;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.display.AdDisplay;
import com.obrobex.baseadlib.ads.format.FullScreenAd;

public class RewardedVideoManager {
    private static RewardedVideoManager instance;

    private FullScreenAd ad;
    long lastShownTime = 0;
    /**
     * Called by VideoAdListener when the video closes, if set.
     */
    VideoCloseListener closeListener;

    public void loadAd(Activity activity) {

        if (IabManager.isAdsRemoved(activity)) {
            return;
        }
        if (AppSettings.getInstance().isPremium) {
            return;
        }
        boolean intervalPassed = System.currentTimeMillis() - lastShownTime > AdHelper.MIN_INTERVAL;

        if (ad != null && ad.isLoaded() && !intervalPassed) {
            return;
        }
        // The previous ad is destroyed before a new FullScreenAd takes its place, so only one ad
        // is held at a time.
        destroyAd(activity);

        VideoAdListener listener = new VideoAdListener(this, activity);
        AdRequest request = new AdRequest(listener);
        AdHelper.loadRewardedVideo(activity, request);
        ad = new FullScreenAd(activity, request);
    }

    public static synchronized RewardedVideoManager getInstance() {
        if (instance == null) {
            instance = new RewardedVideoManager();
        }
        return instance;
    }

    public void showAd(Activity activity, AdDisplay.ShowCallback showListener) {
        if (IabManager.isAdsRemoved(activity)) {
            if (showListener != null) {
                showListener.onResult(false);
            }
            return;
        }
        if (AppSettings.getInstance().isPremium) {
            if (showListener != null) {
                showListener.onResult(false);
            }
            return;
        }
        if (ad != null) {
            ad.show(activity, showListener);
        } else if (showListener != null) {
            showListener.onResult(false);
        }
    }

    public void destroyAd(Activity activity) {
        if (ad != null) {
            ad.destroy(activity);
            ad = null;
        }
    }

    public interface VideoCloseListener {
        void onClose();
    }

}
