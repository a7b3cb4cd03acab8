package com.zaldadex.workout.commonutils.a;

import android.content.Context;
import android.content.SharedPreferences;

import e.b.a.d_2;

public final class DebugUtilsKt {
    public static final boolean getDebugOpen(Context context) {
        d_2.b(context, "context");
        // Reads false until setDebugOpen has stored a value.
        return getDebugPrefs(context).getBoolean("is_app_debug_open", false);
    }

    private static final SharedPreferences getDebugPrefs(Context context) {
        SharedPreferences sharedPrefs = context.getSharedPreferences("debug_sp", 0);
        // The string is only the label used if getSharedPreferences returns null.
        d_2.a(sharedPrefs, "context.getSharedPrefere\u2026p\", Context.MODE_PRIVATE)");
        return sharedPrefs;
    }

    public static final void setDebugOpen(Context context, boolean value) {
        d_2.b(context, "context");
        // apply() writes asynchronously, so a process killed right after may lose the flag.
        getDebugPrefs(context).edit().putBoolean("is_app_debug_open", value).apply();
    }

    public static final boolean isDebugOpen(Context context) {
        d_2.b(context, "$this$DEBUG");
        return getDebugOpen(context);
    }
}
