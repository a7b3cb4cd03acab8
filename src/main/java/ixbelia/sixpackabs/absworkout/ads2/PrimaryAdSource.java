/*
 * BaseAd variant whose request list AdHelper fills with the primary full-screen ads. Closing the
 * ad forwards to the caller's AdCallback, which may be null.
 */
package ixbelia.sixpackabs.absworkout.ads2;

import android.content.Context;

import com.cylalor.thirtydaylib.utils.AdHelper;
import com.obrobex.baseadlib.ads.AdRequestList;

public class PrimaryAdSource extends BaseAd {

    private AdCallback callback;

    public PrimaryAdSource(Context context, AdCallback callback) {
        this.context = context;
        this.callback = callback;
        this.createdTime = System.currentTimeMillis();
    }

    @Override
    protected void notifyClosed() {
        if (callback != null) callback.onAdFinished();
    }

    @Override
    public AdRequestList createAd() {
        // A new list and listener are built on every load request, and the listener reads this
        // source's fullAd only when a view arrives.
        AdRequestList primary = new AdRequestList(new PrimaryAdListener(PrimaryAdSource.this));
        AdHelper.addPrimaryFullAds(context, primary);
        return primary;
    }

    @Override
    public AdRequestList createBackupAd() {
        return null;
    }

    private long createdTime = 0;
}
