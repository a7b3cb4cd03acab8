// Stand-in for myTarget's internal viewability stat: sent once the view was visible long enough.
package com.my.target;

public class cf extends de {
    private final float visiblePercent;
    private final float duration;
    private float visibleSince = -1.0F;

    public cf(String url, int from, int to, float visiblePercent, float duration) {
        super("viewabilityDuration", url, from, to);
        this.visiblePercent = visiblePercent;
        this.duration = duration;
    }

    public float cB() {
        return visiblePercent;
    }

    public float getDuration() {
        return duration;
    }

    public float cr() {
        return visibleSince;
    }

    public void g(float visibleSince) {
        this.visibleSince = visibleSince;
    }
}
