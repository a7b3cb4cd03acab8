/*
 * Manages a full-screen splash ad paced by remote config. showSplashAd prepares the ad, loading a
 * fresh DefaultInterstitialAd unless an unshown one loaded within AdHelper.adCacheTime is held;
 * loadAd then shows it through SplashLoadListener. The listener classes write back into shared
 * state: SplashInterstitialListener stamps lastLoadTime and destroys the ad on close, while
 * SplashLoadListener saves the show time and sets adShown. Settings from the splashAd config
 * object are read lazily, with -1 flags and 0 times meaning not yet read.
 */
package ixbelia.sixpackabs.absworkout.ads;

import android.app.Activity;
import android.content.Context;

import com.cylalor.thirtydaylib.utils.AdHelper;
import com.cylalor.thirtydaylib.utils.IabManager;
import ixbelia.sixpackabs.absworkout.ads.interstitial.DefaultInterstitialAd;
import ixbelia.sixpackabs.absworkout.ads.interstitial.FullScreenAd;

import org.json.JSONObject;

public class SplashAdManager {

    private static SplashAdManager instance;
    private FullScreenAd fullScreenAd;

    public static synchronized SplashAdManager getInstance() {
        if (instance == null) {
            instance = new SplashAdManager();
        }

        return instance;
    }

    public interface OnCloseListener {
        void onClose();
    }

    public OnCloseListener closeListener;

    /**
     * Stored in ad preferences so pacing holds across restarts; the default 0 lets the first check
     * pass.
     */
    private long getLastShowTime(Context context) {
        return com.obrobex.baseadlib.data.AdPreferences.getPreferences(context)
                .getLong("last_splash_ad_show_time", 0);
    }

    /**
     * Returns the splashAd object as JSON text, or an empty string when the remote config is empty
     * or lacks it, which makes the callers' parse throw and keep their defaults.
     */
    private String getSplashConfig(Context context) {
        String config = com.obrobex.baseadlib.data.AdPreferences.getRemoteConfig(context);
        if (!config.equals("")) {
            try {
                JSONObject configJsonObject = new JSONObject(config);
                return configJsonObject.getJSONObject("splashAd").toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    final void saveShowTime(Context context) {
        com.obrobex.baseadlib.data.AdPreferences.getPreferences(context)
                .edit().putLong("last_splash_ad_show_time", System.currentTimeMillis()).commit();
    }

    private void loadConfig(Context context) {
        try {
            // Defaults are set first, so a failed parse still leaves 5 minutes and 3500 ms. The
            // flags are assigned only after a successful parse; on failure they stay -1, and the
            // next isAdEnabled or isSplashEnabled call retries.
            showInterval = 5 * 60 * 1000;
            stopTime = 3500;

            String config = getSplashConfig(context);
            JSONObject configJsonObject = new JSONObject(config);

            showInterval = configJsonObject.optInt("show_interval", 5 * 60 * 1000);
            stopTime = configJsonObject.optInt("splash_stop_time", 3500);
            //0 ：定时控制   1：永久关闭
            showAdFlag = configJsonObject.optInt("show_ad", 0);
            //0 ：定时控制   1：永久关闭
            showSplashFlag = configJsonObject.optInt("show_splash", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * -1 means the config has not been parsed yet; per the config comments, a value of 1 turns the
     * feature off for good.
     */
    private int showAdFlag = -1;
    private int showInterval = 0;
    private int stopTime = 0;
    private int showSplashFlag = -1;
    public boolean adShown = false;
    long lastLoadTime = 0;

    public synchronized boolean showSplashAd(Activity activity) {
        if (IabManager.isAdsRemoved(activity)) {
            return false;
        }
        // With a 300000 ms interval, an ad last shown 120000 ms ago gives 120000 < 300000, so
        // nothing is loaded.
        if ((System.currentTimeMillis() - getLastShowTime(activity)) < getShowInterval(activity)) {
            return false;
        }

        boolean isTimeout = System.currentTimeMillis() - lastLoadTime > AdHelper.adCacheTime;
        // A loaded, unshown ad younger than the cache time is reused. Otherwise the old one is
        // destroyed and a new request starts. True means an ad is held or being loaded.
        if (fullScreenAd != null && !adShown && !isTimeout) {
            return true;
        }
        destroy(activity);
        adShown = false;
        fullScreenAd = new DefaultInterstitialAd();
        fullScreenAd.load(activity, new SplashInterstitialListener(this, activity));
        return true;
    }

    /**
     * 查询是否有广告加载
     */
    public boolean isAdReady(Context context) {
        if (IabManager.isAdsRemoved(context)) {
            return false;
        }
        // An ad older than AdHelper.adCacheTime counts as not ready even if its loader holds one.
        boolean isTimeout = System.currentTimeMillis() - lastLoadTime > AdHelper.adCacheTime;
        if (isTimeout) {
            return false;
        }

        if (fullScreenAd != null) {
            return fullScreenAd.isReady(context);
        }
        return false;
    }

    public boolean isAdEnabled(Context activity) {
        if (showAdFlag == -1) {
            loadConfig(activity);
        }
        return showAdFlag != 1;
    }

    public boolean isSplashEnabled(Context activity) {
        if (showSplashFlag == -1) {
            loadConfig(activity);
        }
        return showSplashFlag != 1;
    }

    public void setCloseListener(OnCloseListener listener) {
        closeListener = listener;
    }

    /**
     * 加载广告
     */
    public void loadAd(Context context, com.obrobex.baseadlib.ads.show.AdShowHelper.OnShowListener listener) {
        // Each refusal reports false to the listener, so the caller waiting on the result still
        // gets one.
        if (IabManager.isAdsRemoved(context)) {
            if (listener != null) {
                listener.onShowResult(false);
            }
            return;
        }

        if ((System.currentTimeMillis() - getLastShowTime(context))
                < getShowInterval(context)) {
            if (listener != null) {
                listener.onShowResult(false);
            }
            return;
        }

        if (fullScreenAd != null) {
            fullScreenAd.show(context, new SplashLoadListener(this, listener, context));
        } else {
            if (listener != null) {
                listener.onShowResult(false);
            }
        }
    }

    public synchronized void destroy(Activity activity) {
        if (fullScreenAd != null) {
            fullScreenAd.destroy(activity);
            fullScreenAd = null;
        }
    }

    public int getStopTime(Context context) {
        if (stopTime == 0) {
            loadConfig(context);
        }
        return stopTime;
    }

    public int getShowInterval(Context context) {
        // Runs the same parsing as loadConfig while showInterval is 0; a configured show_interval
        // of 0 repeats it on every call.
        if (showInterval == 0) {
            try {
                showInterval = 5 * 60 * 1000;
                stopTime = 3500;

                String config = getSplashConfig(context);
                JSONObject configJsonObject = new JSONObject(config);

                showInterval = configJsonObject.optInt("show_interval", 5 * 60 * 1000);
                stopTime = configJsonObject.optInt("splash_stop_time", 3500);
                //0 ：定时控制   1：永久关闭
                showAdFlag = configJsonObject.optInt("show_ad", 0);
                //0 ：定时控制   1：永久关闭
                showSplashFlag = configJsonObject.optInt("show_splash", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return showInterval;
    }
}
