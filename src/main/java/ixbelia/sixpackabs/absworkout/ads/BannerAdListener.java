/*
 * Receives banner request results for a BannerAdManager; when a load delivers a view, it becomes
 * the manager's display view and an AlarmId(1) event is posted on the default EventBus.
 */
package ixbelia.sixpackabs.absworkout.ads;

import android.content.Context;
import android.view.View;

import com.cylalor.thirtydaylib.event.AlarmId;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.listener.BannerAdCallback;

import org.greenrobot.eventbus.EventBus;

/**
 * banner广告回调listener
 */
class BannerAdListener implements BannerAdCallback {
    final BannerAdManager manager;

    BannerAdListener(BannerAdManager manager) {
        this.manager = manager;
    }


    @Override
    public void onAdClicked(Context context) {

    }

    @Override
    public void onAdLoaded(Context context, View view) {
        // A null view keeps the previous banner and posts nothing.
        if (view != null) {
            manager.adView = view;
            EventBus.getDefault().post(new AlarmId(1));
        }
    }

    @Override
    public void onAdLoadFailed(Context context, AdError adError) {

    }
}
