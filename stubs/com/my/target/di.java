// Stand-in for myTarget's internal holder of a banner's stats.
package com.my.target;

import java.util.ArrayList;
import java.util.List;

public class di {
    private final List<dh> stats = new ArrayList<>();

    public void add(dh stat) {
        stats.add(stat);
    }

    public List<dh> P(String type) {
        List<dh> found = new ArrayList<>();
        for (dh stat : stats) {
            if (type.equals(stat.getType())) {
                found.add(stat);
            }
        }
        return found;
    }

    public List<de> cx() {
        List<de> found = new ArrayList<>();
        for (dh stat : stats) {
            if (stat instanceof de) {
                found.add((de) stat);
            }
        }
        return found;
    }

    /**
     * Adds the position stats, the latest first, so the next to send is last.
     */
    public void a(ArrayList<dg> out) {
        for (dh stat : stats) {
            if (stat instanceof dg) {
                out.add((dg) stat);
            }
        }
        out.sort((first, second) -> Float.compare(second.ct(), first.ct()));
    }
}
