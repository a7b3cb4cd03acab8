/*
 * Checks where a combined chart with one line data set draws its points and joining lines. chart()
 * builds a 400 x 300 chart from five values and stores the data set in the shared field set.
 * draw() renders into a Canvas subclass that only records calls into the circles and lines lists.
 * pixel() produces the expected position for an entry through the chart's own calls, so each test
 * can compare recorded draws with it.
 */
package chart.renderer.line;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import chart.charts.CombinedChart;
import chart.components.AxisDependency;
import chart.data.CombinedData;
import chart.data.Entry;
import chart.data.LineData;
import chart.data.LineDataSet;

@RunWith(RobolectricTestRunner.class)
public class LineChartRendererTest {

    /**
     * Five values whose order is known: 72 at index 1 is highest, then 71, 70, 69, and 68 at index
     * 2 is lowest.
     */
    private static final float[] VALUES = {70f, 72f, 68f, 71f, 69f};

    private final List<float[]> circles = new ArrayList<>();
    private final List<float[]> lines = new ArrayList<>();
    private LineDataSet set;

    private CombinedChart chart() {
        List<Entry> entries = new ArrayList<>();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < VALUES.length; i++) {
            entries.add(new Entry(VALUES[i], i));
            labels.add("day " + i);
        }
        set = new LineDataSet(entries);
        CombinedData data = new CombinedData(labels);
        data.setData(new LineData(Collections.singletonList(set)));
        CombinedChart chart = new CombinedChart(RuntimeEnvironment.getApplication());
        chart.setData(data);
        // An exact measure and a layout give the chart a real 400 x 300 size, which the in-bounds
        // check in the first test depends on.
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        return chart;
    }

    private void draw(CombinedChart chart) {
        chart.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                // Only circles whose radius equals the value set.D() returns are recorded, so
                // other circles drawn by the chart do not enter the list.
                if (radius == set.D()) {
                    circles.add(new float[]{cx, cy});
                }
            }

            @Override
            public void drawLines(float[] pts, int offset, int count, Paint paint) {
                // Copies just the floats from offset for count items, so entries past count in a
                // reused buffer are not recorded.
                lines.add(Arrays.copyOfRange(pts, offset, offset + count));
            }
        });
    }

    private float[] pixel(CombinedChart chart, int i) {
        float[] pt = {i, VALUES[i]};
        // The expected position is whatever b leaves in pt after the call, since pt is returned
        // unchanged as the result.
        chart.a(AxisDependency.LEFT).b(pt);
        return pt;
    }

    @Test
    public void drawsEachEntryWhereTheTransformerMapsItInsideTheViewPort() {
        CombinedChart chart = chart();
        draw(chart);

        assertEquals(VALUES.length, circles.size());
        for (int i = 0; i < VALUES.length; i++) {
            float[] expected = pixel(chart, i);
            assertArrayEquals(expected, circles.get(i), 0.01f);
            // Smaller y is higher on screen, so the two asserts below check that y ranks as index
            // 1 < 3 < 0 < 4 < 2, which follows the values 72 > 71 > 70 > 69 > 68.
            assertTrue(expected[0] > 0 && expected[0] < 400 && expected[1] > 0 && expected[1] < 300);
            if (i > 0) {
                assertTrue(expected[0] > circles.get(i - 1)[0]);
            }
        }
        // the highest value sits highest, the lowest lowest
        assertTrue(circles.get(1)[1] < circles.get(3)[1] && circles.get(3)[1] < circles.get(0)[1]);
        assertTrue(circles.get(4)[1] < circles.get(2)[1] && circles.get(0)[1] < circles.get(4)[1]);
        // one segment joins each entry to the next
        float[] segments = lines.get(0);
        // Only the first drawLines call is inspected. Five points make four segments of x0, y0,
        // x1, y1, which is 16 floats, and segment k must run from circle k to circle k + 1.
        assertEquals((VALUES.length - 1) * 4, segments.length);
        for (int k = 0; k < VALUES.length - 1; k++) {
            assertArrayEquals(circles.get(k), Arrays.copyOfRange(segments, k * 4, k * 4 + 2), 0.01f);
            assertArrayEquals(circles.get(k + 1), Arrays.copyOfRange(segments, k * 4 + 2, k * 4 + 4), 0.01f);
        }
    }

    @Test
    public void entriesScrolledOutOfTheViewPortAreNotDrawn() {
        CombinedChart chart = chart();
        chart.setVisibleXRange(2f);
        chart.a(2f);
        draw(chart);

        // After setVisibleXRange(2f) and a(2f), only entries 2, 3 and 4 may be drawn, in that
        // order, and 0 and 1 must not appear.
        assertEquals(3, circles.size());
        for (int k = 0; k < 3; k++) {
            // pixel is called after draw, so it reads the same chart state that the drawing used.
            assertArrayEquals(pixel(chart, k + 2), circles.get(k), 0.01f);
        }
    }
}
