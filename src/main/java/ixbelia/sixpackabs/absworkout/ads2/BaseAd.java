/*
 * Keeps at most one full-screen FunnyAd per source. loadAd builds it only when none exists. It
 * wires an adapter that pulls request lists from the subclass and a close listener that destroys
 * the ad and calls notifyClosed. closeAd tears the ad down early.
 */
package ixbelia.sixpackabs.absworkout.ads2;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.cylalor.thirtydaylib.utils.IabManager;
import com.obrobex.baseadlib.ads.AdRequestList;
import com.obrobex.funnyad.FunnyAd;

public abstract class BaseAd {
    protected Context context;
    protected FunnyAd fullAd;
    protected int intervalMs = 60 * 1000;

    public void loadAd(Activity activity, FrameLayout adLayout) {
        // When ads have been removed through billing, nothing is built and fullAd stays null.
        if (IabManager.isAdsRemoved(activity)) return;

        if (fullAd == null && activity != null) {
            fullAd = new FunnyAd(activity, new AdListenerAdapter(BaseAd.this));
            fullAd.setCloseListener(new AdCloseListener(BaseAd.this, activity));
            fullAd.show(adLayout, true);
        }
    }

    public void closeAd(Activity activity) {
        if (fullAd != null) {
            fullAd.destroy(activity);
            fullAd = null;
        }
    }

    protected abstract void notifyClosed();

    public abstract AdRequestList createAd();

    public abstract AdRequestList createBackupAd();
}
