// Stand-in for the ad mediation library's AdMediation.
package com.obrobex.baseadlib.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.log.AdTracker;
import com.obrobex.baseadlib.model.AdEntry;

/**
 * Walks the request's AdEntry list from the start: each entry's adapter class loads with the
 * entry's config; a failure moves on to the next entry, and after the last one the failure goes
 * to the caller's listener. Loads, clicks and closes go to the caller as they come.
 */
public class AdMediation {
    private final Activity activity;
    private final AdRequest request;
    protected MediationAdapter adapter;
    private int index = -1;
    private boolean loaded;

    public AdMediation(Activity activity, AdRequest request) {
        this.activity = activity;
        this.request = request;
        loadNext(new AdError("AdMediation:no ad in the request"));
    }

    private void loadNext(AdError lastError) {
        index++;
        if (index >= request.getAdList().size()) {
            adapter = null;
            AdTracker.getInstance().log(activity, "AdMediation:failed " + lastError);
            request.getListener().onAdLoadFailed(activity, lastError);
            return;
        }
        AdEntry entry = request.getAdList().get(index);
        try {
            adapter = (MediationAdapter) Class.forName(entry.getClassName()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            AdTracker.getInstance().logThrowable(activity, e);
            loadNext(new AdError("AdMediation:no adapter " + entry.getClassName()));
            return;
        }
        adapter.load(activity, new AdRequest(entry.getConfig()), new EntryListener());
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void pause() {
        if (adapter != null) {
            adapter.pause();
        }
    }

    public void resume() {
        if (adapter != null) {
            adapter.resume();
        }
    }

    public void destroy(Activity activity) {
        if (adapter != null) {
            adapter.destroy(activity);
            adapter = null;
        }
    }

    private class EntryListener implements MediationAdapter.AdListener {
        @Override
        public void onAdLoaded(Context context, View view) {
            loaded = true;
            request.getListener().onAdLoaded(context, view);
        }

        @Override
        public void onAdFailed(Context context, AdError error) {
            loadNext(error);
        }

        @Override
        public void onAdClick(Context context) {
            request.getListener().onAdClicked(context);
        }

        @Override
        public void onAdClosed(Context context) {
            request.getListener().onAdClosed(context);
        }
    }
}
