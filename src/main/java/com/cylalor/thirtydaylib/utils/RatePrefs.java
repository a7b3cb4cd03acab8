package com.cylalor.thirtydaylib.utils;

import android.content.Context;

/**
 * How many times the rate prompt has been considered; a count of 10 or more stops it.
 */
public class RatePrefs {

    private final Context context;

    public RatePrefs(Context context) {
        this.context = context;
    }

    public int getRateCount() {
        // 0 until the first save.
        return AppPrefs.getInt(context, "rate_count", 0);
    }

    public void saveRateCount(int count) {
        AppPrefs.putInt(context, "rate_count", count);
    }
}
