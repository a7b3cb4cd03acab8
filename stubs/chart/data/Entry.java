// Stand-in for the chart library's entry: a value at an x index, with optional attached data.
package chart.data;

public class Entry {

    private final float val;
    private final int xIndex;
    private final Object data;

    public Entry(float val, int xIndex) {
        this(val, xIndex, null);
    }

    public Entry(float val, int xIndex, Object data) {
        this.val = val;
        this.xIndex = xIndex;
        this.data = data;
    }

    /** attached data */
    public Object a() {
        return data;
    }

    /** value */
    public float b() {
        return val;
    }

    /** x index */
    public int c() {
        return xIndex;
    }
}
