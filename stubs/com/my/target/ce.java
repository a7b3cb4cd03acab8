// Stand-in for myTarget's internal playhead stat, repeated every bn() units.
package com.my.target;

public class ce extends de {
    private final int step;

    public ce(String url, int from, int to, int step) {
        super("playheadTimerValue", url, from, to);
        this.step = step;
    }

    public int bn() {
        return step;
    }
}
