package com.cylalor.thirtydaylib.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * The Google Play store app: whether it is installed, and opening links (store pages) in it.
 */
public class MarketUtils {

    private static final String PLAY_STORE = "com.android.vending";

    private static MarketUtils instance;

    public static synchronized MarketUtils getInstance() {
        if (instance == null) {
            instance = new MarketUtils();
        }
        return instance;
    }

    public boolean hasGooglePlay(Context context) {
        try {
            // Throws NameNotFoundException when the store app is not installed, which gives false.
            context.getPackageManager().getPackageInfo(PLAY_STORE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the link in the store app when it is installed, otherwise in any app that takes it.
     */
    public void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (hasGooglePlay(context)) {
            // Tied to the store app so the link does not open in a browser.
            intent.setPackage(PLAY_STORE);
            try {
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException e) {
                // The store app cannot take this link, so the package is dropped and any app may
                // try.
                intent.setPackage(null);
            }
        }
        // Throws ActivityNotFoundException when no app at all takes the link.
        context.startActivity(intent);
    }
}
