// Stand-in for the chart library's utilities: dp to pixels and text measures.
package chart.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public class Utils {

    /** dp to pixels */
    public static float a(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** text height in pixels */
    public static int a(Paint paint, String text) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }

    /** text width and height in pixels */
    public static FSize b(Paint paint, String text) {
        return new FSize(paint.measureText(text), a(paint, text));
    }
}
