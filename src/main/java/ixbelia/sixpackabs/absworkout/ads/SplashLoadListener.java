/*
 * Wraps the caller's show listener: it forwards each result, and when the result is true it saves
 * the splash show time and sets adShown. This starts the pacing interval and makes the next
 * showSplashAd load a new ad instead of reusing this one.
 */
package ixbelia.sixpackabs.absworkout.ads;

import android.content.Context;

/**
 * 启动界面广告显示回调listener
 */
class SplashLoadListener implements com.obrobex.baseadlib.ads.show.AdShowHelper.OnShowListener {
    final SplashAdManager manager;
    final com.obrobex.baseadlib.ads.show.AdShowHelper.OnShowListener listener;
    final Context context;

    SplashLoadListener(SplashAdManager manager,
                       com.obrobex.baseadlib.ads.show.AdShowHelper.OnShowListener listener, Context context) {
        this.manager = manager;
        this.listener = listener;
        this.context = context;
    }

    @Override
    public void onShowResult(boolean isClosedAd) {
        if (listener != null) {
            listener.onShowResult(isClosedAd);
        }

        if (isClosedAd) {
            manager.saveShowTime(context);
            manager.adShown = true;
        }
    }
}
