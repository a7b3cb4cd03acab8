/*
 * Tracks viewability stats against a playback position. c(int) runs on each position update, reads
 * hw.j on the held view as a view percentage, and marks each cf stat with g(position) or clears it
 * with g(-1). A stat whose position window holds and whose cB() threshold is met for long enough
 * is removed and passed to hs.a, so it fires once. Fields s and u keep the last position and
 * wall-clock time, so backward jumps or gaps break continuity and reset all stats.
 */
package com.my.target;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Class for sending viewability stats.
 */
public class ad {

    private final ArrayList<cf> r;

    private float s = -1.0F;
    private long u;
    /**
     * Held weakly, so this tracker does not keep the view alive; a cleared reference makes c()
     * treat the view as absent.
     */
    private WeakReference<View> viewWeakReference;

    private ad(di statSource) {
        r = new ArrayList<>();
        for (de stat : statSource.cx()) {
            if (stat instanceof cf) {
                r.add((cf) stat);
            }
        }
    }

    public static ad b(di statSource) {
        return new ad(statSource);
    }

    public void setView(View view) {
        if (view == null && viewWeakReference != null) {
            viewWeakReference.clear();
        } else {
            viewWeakReference = new WeakReference<>(view);
        }
    }

    public void c(int position) {
        float pos = position;
        //Position doesn't change. Skip update.
        if (pos == s) {
            return;
        }

        //If the stat lost the continuity, let's set values to -1.
        if (!d(position)) {
            rewind();
        }

        double viewPercent = 0;
        Context context = null;

        if (viewWeakReference != null) {
            View view = viewWeakReference.get();
            if (view != null) {
                viewPercent = hw.j(view);
                context = view.getContext();
            }
        }

        // With no live view, context stays null and every stat is cleared instead of counted.
        a(viewPercent, position, context);

        s = pos;
        u = System.currentTimeMillis();

    }

    private void a(double viewPercent, int position, Context context) {
        if (r.isEmpty()) {
            return;
        }

        if (context == null) {
            for (cf stat : r) {
                stat.g(-1.0F);
            }
        } else {
            b(viewPercent, position, context);
        }
    }

    private void b(double viewPercent, int position, Context context) {
        ArrayList<dh> statsToSend = new ArrayList<>();

        Iterator<cf> iterator = r.iterator();
        while (iterator.hasNext()) {
            cf stat = iterator.next();
            boolean confirmationLeft = stat.bl() <= position;
            boolean confirmationRight = stat.bm() == 0 || stat.bm() >= position;
            if (confirmationLeft && confirmationRight) {
                if (stat.cB() > viewPercent) {
                    stat.g(-1.0F);
                } else {
                    // Once cr() is set and lies behind the position, the stat is sent when the gap
                    // reaches getDuration(); for example, cr() 3 with duration 2 sends at position
                    // 5. Otherwise the current position is stored through g().
                    if (stat.cr() >= 0.0F && position > stat.cr()) {
                        if (position - stat.cr() >= stat.getDuration()) {
                            statsToSend.add(stat);
                            iterator.remove();
                        }
                    } else {
                        stat.g(position);
                    }
                }
            } else {
                stat.g(-1.0F);
            }
        }

        if (!statsToSend.isEmpty()) {
            hs.a(statsToSend, context);
        }
    }

    private boolean d(int position) {
        float pos = position;
        //Position seems to be lower than the previous one, but it could be a replay or a seek operation.
        if (pos < s) {
            return false;
        }

        //No update happened yet, it's okay to update the stats
        if (u <= 0) {
            return true;
        }

        //Lets check if next position - previous position == the time passed since the last time. setPosition was triggered.
        long previousTime = System.currentTimeMillis();
        // Continuity holds when the position gain in milliseconds exceeds the elapsed time by at
        // most one second. With s 10 and u 1000 ms ago, position 12 gives 2000-1000=1000 and
        // passes, while position 13 gives 2000 and fails.
        return (long) (pos - s) * 1000 - (previousTime - u) <= 1000;

    }

    private void rewind() {
        for (cf stat : r) {
            stat.g(-1.0F);
        }
    }
}
