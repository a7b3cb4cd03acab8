/*
 * Shared constants: the number a and two endpoint strings, b and c, which are not final and so can
 * be reassigned at runtime.
 */
package com.smaato.soma.bannerutilities.a;

public final class c_2 {
    // "9-1-5" without the dashes, parsed as 915.
    public static final long a = Integer.parseInt("9-1-5".replaceAll("-", ""));
    public static String b = "https://cw50.smaato.net/report2?";
    public static String c = "https://a913.smaato.net/pingback.php";
}
