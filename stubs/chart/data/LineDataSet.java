// Stand-in for the chart library's line data set: entries sorted by x index and how they are drawn.
package chart.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import chart.components.AxisDependency;
import chart.utils.Utils;
import chart.utils.ValueFormatter;

public class LineDataSet {

    private static final int DEFAULT_COLOR = Color.rgb(64, 169, 248);

    private final List<Entry> yVals;
    private List<Integer> colors = Collections.singletonList(DEFAULT_COLOR);
    private ValueFormatter valueFormatter = String::valueOf;

    public LineDataSet(List<Entry> yVals) {
        this.yVals = yVals;
    }

    public AxisDependency a() {
        return AxisDependency.LEFT;
    }

    /** line color */
    public int b() {
        return colors.get(0);
    }

    /** line color of the segment starting at entry index */
    public int a(int index) {
        return colors.get(index % colors.size());
    }

    public List<Integer> c() {
        return colors;
    }

    public void setColor(int color) {
        colors = Collections.singletonList(color);
    }

    /** entry count */
    public int d() {
        return yVals.size();
    }

    public List<Entry> m() {
        return yVals;
    }

    /** the entry at x index, else the last one before it, else the first; null with no entries */
    public Entry b(int xIndex) {
        Entry found = yVals.isEmpty() ? null : yVals.get(0);
        for (Entry e : yVals) {
            if (e.c() > xIndex) {
                break;
            }
            found = e;
        }
        return found;
    }

    /** position of the entry in this set, -1 if absent */
    public int a(Entry e) {
        return yVals.indexOf(e);
    }

    /** value at x index, NaN when no entry sits there */
    public float c(int xIndex) {
        Entry e = b(xIndex);
        return e != null && e.c() == xIndex ? e.b() : Float.NaN;
    }

    public ValueFormatter g() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    /** circle color of the entry at index */
    public int g(int index) {
        return a(index);
    }

    /** visible */
    public boolean q() {
        return true;
    }

    /** draw values */
    public boolean p() {
        return true;
    }

    /** highlight enabled */
    public boolean o() {
        return true;
    }

    /** draw circles */
    public boolean K() {
        return true;
    }

    /** draw a hole in the circles */
    public boolean J() {
        return true;
    }

    /** cubic curve instead of straight segments */
    public boolean L() {
        return false;
    }

    /** fill below the line */
    public boolean B() {
        return false;
    }

    /** straight lines go to the renderer's drawing canvas */
    public boolean I() {
        return false;
    }

    /** highlight drawn as a circle at the entry */
    public boolean u() {
        return false;
    }

    /** takes part in the centre highlight indicator */
    public boolean v() {
        return false;
    }

    /** the indicator's circle gets a halo */
    public boolean x() {
        return false;
    }

    /** line width in pixels */
    public float A() {
        return Utils.a(1f);
    }

    /** circle radius in pixels */
    public float D() {
        return Utils.a(4f);
    }

    /** circle hole color */
    public int C() {
        return Color.WHITE;
    }

    /** cubic intensity */
    public float E() {
        return 0.2f;
    }

    /** line dash, none when null */
    public DashPathEffect F() {
        return null;
    }

    /** highlight color */
    public int w() {
        return Color.rgb(255, 187, 115);
    }

    /** fill alpha */
    public int y() {
        return 85;
    }

    /** fill color */
    public int z() {
        return b();
    }

    /** unit after the indicator's value label */
    public String H() {
        return "";
    }

    /** locale of the indicator's month label */
    public Locale G() {
        return Locale.getDefault();
    }
}
