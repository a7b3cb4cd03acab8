// Stand-in for the house full-screen ad: shows in its layout the ad view that its requests load.
package com.obrobex.funnyad;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.obrobex.baseadlib.ads.AdRequestList;
import com.obrobex.baseadlib.ads.mediation.AdMediation;
import com.obrobex.funnyad.effects.Effect;

import java.util.ArrayList;
import java.util.List;

/**
 * The provider hands its request lists to the loader; their listeners put a loaded view in with
 * setAdView.
 */
public class FunnyAd {

    public interface CloseListener {
        void onClose();

        void onCancel();
    }

    public interface AdLoader {
        void load(AdRequestList request);
    }

    public interface AdSourceProvider {
        void loadAd(AdLoader loader);

        void loadBackupAd(AdLoader loader);

        int getInterval();

        List<Effect> getEffects();
    }

    private final Activity activity;
    private final AdSourceProvider provider;
    private final List<AdMediation> mediations = new ArrayList<>();
    private CloseListener closeListener;
    private FrameLayout adLayout;

    public FunnyAd(Activity activity, AdSourceProvider provider) {
        this.activity = activity;
        this.provider = provider;
    }

    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    public void show(FrameLayout adLayout, boolean withBackup) {
        this.adLayout = adLayout;
        provider.loadAd(this::load);
        if (withBackup) {
            provider.loadBackupAd(this::load);
        }
    }

    private void load(AdRequestList request) {
        if (request != null) {
            mediations.add(new AdMediation(activity, request));
        }
    }

    public void setAdView(View view) {
        adLayout.removeAllViews();
        adLayout.addView(view);
    }

    public void destroy(Activity activity) {
        for (AdMediation mediation : mediations) {
            mediation.destroy(activity);
        }
        mediations.clear();
        if (adLayout != null) {
            adLayout.removeAllViews();
        }
    }
}
