// Stand-in for the chart library's x axis: the text style of its labels.
package chart.components;

import android.graphics.Typeface;

import chart.utils.Utils;

public class XAxis {

    protected float textSize = Utils.a(10f);
    protected Typeface typeface = Typeface.DEFAULT;

    /** label text size in pixels */
    public float b() {
        return textSize;
    }

    /** label typeface */
    public Typeface c() {
        return typeface;
    }
}
