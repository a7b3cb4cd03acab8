/*
 * Turns splash interstitial events into analytics events, log lines and updates on its
 * SplashAdManager. A load stamps the manager's cache age, and a close notifies the manager's close
 * listener before releasing the ad.
 */
package ixbelia.sixpackabs.absworkout.ads;

import android.app.Activity;
import android.util.Log;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.CrashLogger;
import ixbelia.sixpackabs.absworkout.ads.interstitial.InterstitialAdListener;

/**
 * 启动界面全屏广告回调listener
 */
class SplashInterstitialListener implements InterstitialAdListener {
    final SplashAdManager manager;
    final Activity activity;

    SplashInterstitialListener(SplashAdManager manager, Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // showSplashAd and isAdReady compare this time against AdHelper.adCacheTime.
        manager.lastLoadTime = System.currentTimeMillis();
        Log.e("Ads", "onInterstitialAdLoad");
        AnalyticsTracker.sendEvent(activity,
                "Splash", "广告加载成功", "");
        //记录log
        CrashLogger.getInstance().log("SplashM - onInterstitialAdLoad");
    }

    @Override
    public void onAdClosed() {
        AnalyticsTracker.sendEvent(activity,
                "Splash", "广告关闭", "");
        // Copied to a local so the null check and the call use the same listener; the caller is
        // told before the ad is destroyed.
        SplashAdManager.OnCloseListener h = manager.closeListener;
        if (h != null) {
            h.onClose();
        }
        try {
            // A failure while destroying is only logged, so the close is still recorded.
            manager.destroy(activity);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        Log.e("Ads", "onInterstitialAdClosed");
        //记录log
        CrashLogger.getInstance().log("SplashM - onInterstitialAdClosed");
    }

    @Override
    public void onAdClicked() {
        Log.e("Ads", "onInterstitialAdClicked");
        AnalyticsTracker.sendEvent(activity,
                "Splash", "广告点击", "");
        //记录log
        CrashLogger.getInstance().log("SplashM - onInterstitialAdClicked");
    }
}
