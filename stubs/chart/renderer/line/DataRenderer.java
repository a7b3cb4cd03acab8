// Stand-in for the chart library's data renderer base: paints, animator, view port and the visible x range.
package chart.renderer.line;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

import chart.animation.ChartAnimator;
import chart.data.LineDataSet;
import chart.interfaces.LineDataProvider;
import chart.utils.Highlight;
import chart.utils.Utils;
import chart.utils.ViewPortHandler;

public abstract class DataRenderer {

    protected ChartAnimator animator;
    protected ViewPortHandler viewPortHandler;
    protected Paint renderPaint;
    protected Paint valuePaint;
    protected Paint highlightLinePaint;
    /** lowest and highest x index to draw */
    protected int minX;
    protected int maxX;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        renderPaint.setStyle(Paint.Style.FILL);
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(Utils.a(9f));
        highlightLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightLinePaint.setStyle(Paint.Style.STROKE);
        highlightLinePaint.setStrokeWidth(2f);
        highlightLinePaint.setColor(Color.rgb(255, 187, 115));
    }

    /** the x indices shown in the content rect, one more on each side */
    public void calcXBounds(LineDataProvider chart) {
        minX = Math.max(chart.getLowestVisibleXIndex() - 1, 0);
        maxX = Math.min(chart.getHighestVisibleXIndex() + 1, (int) chart.getXChartMax());
    }

    /** value labels of a set take its line color */
    protected void a(LineDataSet dataSet) {
        valuePaint.setColor(dataSet.b());
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlightLine(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices, List<String> xValues);

    public abstract void drawHighlightIndicators(Canvas c, List<String> xValues);

    public abstract void releaseBuffers();
}
