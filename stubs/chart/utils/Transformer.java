// Stand-in for the chart library's transformer: maps values (x index, y value) to pixels and back.
package chart.utils;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.List;

import chart.data.Entry;

public class Transformer {

    private final ViewPortHandler viewPortHandler;
    private final Matrix matrixValueToPx = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** scales the chart's x and y ranges onto the content size, the y axis pointing up */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float width = viewPortHandler.getContentRect().width();
        float height = viewPortHandler.getContentRect().height();
        matrixValueToPx.setTranslate(-xChartMin, -yChartMin);
        matrixValueToPx.postScale(deltaX == 0f ? 1f : width / deltaX, deltaY == 0f ? -1f : -height / deltaY);
    }

    private Matrix valueToPixel() {
        Matrix m = new Matrix(matrixValueToPx);
        m.postConcat(viewPortHandler.getMatrixTouch());
        m.postTranslate(viewPortHandler.c(), viewPortHandler.e());
        return m;
    }

    /** values to pixels, in place */
    public void b(float[] pts) {
        valueToPixel().mapPoints(pts);
    }

    /** pixels to values, in place */
    public void a(float[] pixels) {
        Matrix inverse = new Matrix();
        valueToPixel().invert(inverse);
        inverse.mapPoints(pixels);
    }

    /** values to pixels, in place */
    public void a(Path path) {
        path.transform(valueToPixel());
    }

    /** pixel x, y pairs of the entries from index from, as far as the x phase reaches before to */
    public float[] c(List<Entry> entries, float phaseX, float phaseY, int from, int to) {
        int count = (int) Math.ceil((to - from) * phaseX) * 2;
        float[] pts = new float[Math.max(count, 0)];
        for (int j = 0; j < pts.length; j += 2) {
            Entry e = entries.get(j / 2 + from);
            pts[j] = e.c();
            pts[j + 1] = e.b() * phaseY;
        }
        b(pts);
        return pts;
    }
}
