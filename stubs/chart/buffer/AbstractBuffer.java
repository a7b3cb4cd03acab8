// Stand-in for the chart library's point buffer base: value coordinates of a range of entries.
package chart.buffer;

import java.util.List;

import chart.data.Entry;

public abstract class AbstractBuffer {

    /** the coordinates, filled by a(List) */
    public final float[] b;
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected int from = 0;
    protected int to = 0;

    public AbstractBuffer(int size) {
        b = new float[size];
    }

    public void a(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    /** first entry index to feed */
    public void a(int from) {
        this.from = from;
    }

    /** entry index to stop before */
    public void b(int to) {
        this.to = to;
    }

    /** the end index reached by the x phase, e.g. from 0, to 10, phase 0.35 give 4 */
    protected int animatedTo(List<Entry> entries) {
        return Math.min((int) Math.ceil((to - from) * phaseX + from), entries.size());
    }

    public abstract void a(List<Entry> entries);
}
