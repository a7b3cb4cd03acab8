/*
 * Fires playhead-driven stats as playback advances. a(int,int,Context) is called with each
 * playhead; repeating ce stats are checked on every new value, and dg stats are drained once their
 * ct() is reached. Field q keeps the last playhead, so a repeated call with the same value does
 * nothing.
 */
package com.my.target;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Class for sending playhead stats.
 */
public class ac {

    private final ArrayList<ce> o;
    private final ArrayList<dg> p;
    /**
     * Starts at -1 so that the first non-negative playhead is always processed.
     */
    private int q = -1;

    private ac(di statSource) {
        ArrayList<ce> stats = new ArrayList<>();
        for (dh statElement : statSource.P("playheadTimerValue")) {
            if (statElement instanceof ce) {
                stats.add((ce) statElement);
            }
        }
        o = stats;
        p = new ArrayList<>();
        statSource.a(p);
    }

    public static ac a(di statSource) {
        return new ac(statSource);
    }

    public void a(int playhead, int duration, Context context) {
        if (duration < 0 || playhead < 0 || playhead == q) {
            return;
        }
        q = playhead;

        if (!o.isEmpty()) {
            // A playhead of 0 never fires the repeating stats.
            if (playhead != 0) {
                for (ce stat : o) {
                    a(playhead, stat, context);
                }
            }
        }

        ArrayList<dh> stats = new ArrayList<>();
        // Only the list's last entry is tested, so draining stops at the first entry whose ct()
        // exceeds the playhead; each removed stat is passed to hs.a once and never again.
        while (!p.isEmpty() && p.get(p.size() - 1).ct() <= playhead) {
            dg pendingStat = p.remove(p.size() - 1);
            stats.add(pendingStat);
        }
        if (!stats.isEmpty()) {
            hs.a(stats, context);
        }
    }

    private void a(int playhead, ce playheadStat, Context context) {
        boolean confirmationLeft = playheadStat.bl() <= playhead;
        boolean confirmationRight = playheadStat.bm() == 0 || playheadStat.bm() >= playhead;
        // With bl() 5 and bn() 10, playheads 15 and 25 fire but 20 does not; a bm() of 0 sets no
        // upper bound.
        if (confirmationLeft && confirmationRight && (playhead - playheadStat.bl()) % playheadStat.bn() == 0) {
            String url = playheadStat.getUrl().replace("[CONTENTPLAYHEAD]", String.valueOf(playhead));
            if (!TextUtils.isEmpty(url)) {
                hs.p(url, context);
            }
        }
    }
}
