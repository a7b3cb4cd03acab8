/*
 * Persists one debug switch as the boolean key is_app_debug_open in the private preferences file
 * debug_sp. Reads give false until setDebugOpen has stored a value, and isDebugOpen returns the
 * same result as getDebugOpen.
 */
package com.zaldadex.workout.commonutils.a;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public final class DebugUtilsKt {
    public static final boolean getDebugOpen(Context context) {
        Objects.requireNonNull(context, "context");
        return getDebugPrefs(context).getBoolean("is_app_debug_open", false);
    }

    private static final SharedPreferences getDebugPrefs(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("debug_sp", 0);
        Objects.requireNonNull(sharedPrefs, "context.getSharedPrefere\u2026p\", Context.MODE_PRIVATE)");
        return sharedPrefs;
    }

    public static final void setDebugOpen(Context context, boolean value) {
        Objects.requireNonNull(context, "context");
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following getDebugOpen already sees the new value.
        getDebugPrefs(context).edit().putBoolean("is_app_debug_open", value).apply();
    }

    public static final boolean isDebugOpen(Context context) {
        Objects.requireNonNull(context, "$this$DEBUG");
        return getDebugOpen(context);
    }
}
