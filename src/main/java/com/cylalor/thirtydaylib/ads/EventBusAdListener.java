/*
 * Receives load callbacks for ResultAdManager's ad: a non-null view is stored on the manager and
 * an AlarmId(2) event is posted on the default EventBus so subscribers learn a view is available;
 * clicks and failures are ignored.
 */
package com.cylalor.thirtydaylib.ads;

import android.content.Context;
import android.view.View;

import com.cylalor.thirtydaylib.event.AlarmId;
import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.listener.AdListener;

import org.greenrobot.eventbus.EventBus;

class EventBusAdListener implements AdListener {
    final ResultAdManager owner;

    EventBusAdListener(ResultAdManager manager) {
        this.owner = manager;
    }

    @Override
    public void onAdClicked(Context ctx) {

    }

    @Override
    public void onAdLoaded(Context ctx, View view) {
        if (view != null) {
            owner.adView = view;

            EventBus.getDefault().post(
                    new AlarmId(2));
        }
    }

    @Override
    public void onAdFailed(Context ctx, AdError error) {

    }
}
