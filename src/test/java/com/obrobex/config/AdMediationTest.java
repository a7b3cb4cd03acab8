/*
 * Checks the banner mediation chain and one network's failure path. The first test snapshots the
 * shared tracker's line count and runs mediation over the configured banner list. It then keeps
 * only the `:load` lines logged since the snapshot and compares their order, and it checks what
 * reached the caller's listener. The second test loads a Smaato banner with an empty request
 * config and expects the failure to arrive through its own listener.
 */
package com.obrobex.config;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import com.obrobex.baseadlib.ads.AdError;
import com.obrobex.baseadlib.ads.AdRequest;
import com.obrobex.baseadlib.ads.AdRequestList;
import com.obrobex.baseadlib.ads.listener.AdListener;
import com.obrobex.baseadlib.ads.mediation.AdMediation;
import com.obrobex.baseadlib.ads.mediation.MediationAdapter;
import com.obrobex.baseadlib.log.AdTracker;
import com.obrobex.baseadlib.model.AdRequestConfig;
import com.obrobex.smaato.SmaatoBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdMediationTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Error messages handed to the test listeners, in arrival order.
     */
    private final List<String> failures = new ArrayList<>();

    @Test
    public void bannerListTriesEveryNetworkInOrderThenFailsToTheCaller() {
        // The tracker is reached through `getInstance` and may already hold lines from earlier
        // work, so only lines after this count are examined.
        int before = AdTracker.getInstance().getLines().size();
        AdRequestList request = new AdRequestList(new AdListener() {
            @Override
            public void onAdFailed(Context context, AdError error) {
                failures.add(error.getMessage());
            }
        });
        request.setAdList(AdUnitConfig.getBannerAdsWithLayouts(activity, 0, 0, ""));

        // Results are read straight after construction, so the test relies on the whole chain
        // running inside this call.
        new AdMediation(activity, request);

        List<String> loads = new ArrayList<>();
        // `subList(before, size)` covers just the lines this request added.
        for (String line : AdTracker.getInstance().getLines().subList(before, AdTracker.getInstance().getLines().size())) {
            if (line.endsWith(":load")) {
                loads.add(line);
            }
        }
        // Five loads in order, with `AdmobNativeBanner` both first and last; a list comparison
        // keeps that duplicate significant.
        assertEquals(Arrays.asList("AdmobNativeBanner:load", "FanNativeBanner:load", "AdmobBanner:load",
                "VKNativeBanner:load", "AdmobNativeBanner:load"), loads);
        // Only one failure reaches the caller after every network was tried, and its message is
        // the one expected here.
        assertEquals(Arrays.asList("ZjAdAdapter:no fill"), failures);
    }

    @Test
    public void smaatoBannerWithoutIdsFailsThroughItsListener() {
        new SmaatoBanner().load(activity, new AdRequest(new AdRequestConfig()), new MediationAdapter.AdListener() {
            @Override
            public void onAdFailed(Context context, AdError error) {
                failures.add(error.getMessage());
            }
        });

        // An empty config is expected to fail with this exact message rather than attempt a load.
        assertEquals(Arrays.asList("SmaatoBanner:please check publisher_id and space_id"), failures);
    }
}
