// Stand-in for the ad mediation library's AdSdk entry point.
package com.obrobex.baseadlib;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.obrobex.baseadlib.log.AdTracker;

public class AdSdk {

    public static void init(Context context) {
        AdTracker.getInstance().log(context, "AdSdk:init");
    }

    public static boolean isDebug(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
