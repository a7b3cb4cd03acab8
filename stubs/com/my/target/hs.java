// Stand-in for myTarget's internal stat sender; with no ad server the stats are only logged.
package com.my.target;

import android.content.Context;

import java.util.List;

public class hs {

    public static void a(List<dh> stats, Context context) {
        for (dh stat : stats) {
            p(stat.getUrl(), context);
        }
    }

    public static void p(String url, Context context) {
        ah.a("stat " + url);
    }
}
