// Stand-in for the chart library's animator: the share of x and y values drawn so far.
package chart.animation;

public class ChartAnimator {

    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public float a() {
        return phaseX;
    }

    public float b() {
        return phaseY;
    }
}
