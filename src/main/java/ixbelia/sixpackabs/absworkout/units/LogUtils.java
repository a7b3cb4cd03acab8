/*
 * Stores a tag through setTag, but logEvent and logError have empty bodies, so calls record
 * nothing and the tag is never read here.
 */
package ixbelia.sixpackabs.absworkout.units;

import android.content.Context;

public class LogUtils {
    private static String tag;

    public static void setTag(String tag) {
        LogUtils.tag = tag;
    }

    public static void logEvent(Context context, String event, String test, String message) {
    }

    public static void logError(Context context, String message, Throwable throwable, boolean print) {
    }
}
