// Stand-in for the chart library's combined chart: a view that draws its line data through LineChartRenderer and scrolls by drag.
package chart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import chart.animation.ChartAnimator;
import chart.components.AxisDependency;
import chart.components.XAxis;
import chart.data.CombinedData;
import chart.data.Entry;
import chart.data.LineData;
import chart.data.LineDataSet;
import chart.interfaces.LineDataProvider;
import chart.interfaces.OnChartGestureListener;
import chart.renderer.line.LineChartRenderer;
import chart.utils.FillFormatter;
import chart.utils.Transformer;
import chart.utils.Utils;
import chart.utils.ViewPortHandler;

public class CombinedChart extends View implements LineDataProvider {

    /** space between the view's edges and the content rect, in dp */
    private static final float OFFSET_DP = 15f;

    private final ChartAnimator animator = new ChartAnimator();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer transformer = new Transformer(viewPortHandler);
    private final LineChartRenderer renderer = new LineChartRenderer(this, animator, viewPortHandler);
    private final XAxis xAxis = new XAxis();
    /** fills reach down to the bottom of the chart */
    private final FillFormatter fillFormatter = (dataSet, data, chartMaxY, chartMinY) -> chartMinY;
    private CombinedData data;
    private OnChartGestureListener gestureListener;
    private float yChartMin;
    private float yChartMax;
    private float lastTouchX;
    private boolean edgeReported;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(CombinedData data) {
        this.data = data;
        calcMinMax();
        renderer.initBuffers();
        prepareMatrix();
        invalidate();
    }

    public CombinedData getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        gestureListener = listener;
    }

    /** the centre highlight line is drawn */
    public boolean k() {
        return true;
    }

    /** zooms so that range x indices fill the content width */
    public void setVisibleXRange(float range) {
        viewPortHandler.setScaleX((getXChartMax() - getXChartMin()) / range);
        invalidate();
    }

    /** scrolls so that the x index sits at the content's left edge */
    public void a(float xIndex) {
        float[] pts = {xIndex, 0f};
        transformer.b(pts);
        viewPortHandler.setTransX(viewPortHandler.getTransX() - (pts[0] - viewPortHandler.c()));
        invalidate();
    }

    private void calcMinMax() {
        yChartMin = 0f;
        yChartMax = 0f;
        LineData lineData = getLineData();
        if (lineData == null) {
            return;
        }
        boolean first = true;
        for (LineDataSet set : lineData.d()) {
            for (Entry e : set.m()) {
                yChartMin = first ? e.b() : Math.min(yChartMin, e.b());
                yChartMax = first ? e.b() : Math.max(yChartMax, e.b());
                first = false;
            }
        }
    }

    private void prepareMatrix() {
        transformer.prepareMatrixValuePx(getXChartMin(), getXChartMax() - getXChartMin(),
                yChartMax - yChartMin, yChartMin);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.setChartDimens(w, h, Utils.a(OFFSET_DP));
        prepareMatrix();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // This stub draws only line data, values and highlights; the library's combined chart also
        // draws axes, grid lines, a legend and its other data types.
        super.onDraw(canvas);
        if (getLineData() == null) {
            return;
        }
        renderer.calcXBounds(this);
        renderer.drawData(canvas);
        renderer.drawExtras(canvas);
        renderer.drawValues(canvas);
        renderer.drawHighlightLine(canvas);
        renderer.drawHighlightIndicators(canvas, data.i());
    }

    /**
     * Dragging scrolls the content. A drag that cannot scroll further tells the listener once per
     * gesture: b past the left edge, c past the right edge.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only horizontal drags are handled here; the library's chart also zooms by pinch and
        // highlights entries on tap.
        if (getLineData() == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                edgeReported = false;
                if (gestureListener != null) {
                    gestureListener.a();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - lastTouchX;
                lastTouchX = event.getX();
                float before = viewPortHandler.getTransX();
                viewPortHandler.setTransX(before + dx);
                if (dx != 0f && viewPortHandler.getTransX() == before && !edgeReported && gestureListener != null) {
                    edgeReported = true;
                    if (dx > 0f) {
                        gestureListener.b();
                    } else {
                        gestureListener.c();
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gestureListener != null) {
                    gestureListener.d();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public LineData getLineData() {
        return data == null ? null : data.getLineData();
    }

    @Override
    public Transformer a(AxisDependency axis) {
        return transformer;
    }

    @Override
    public int getMaxVisibleCount() {
        return 100;
    }

    @Override
    public FillFormatter getFillFormatter() {
        return fillFormatter;
    }

    @Override
    public float getYChartMax() {
        return yChartMax;
    }

    @Override
    public float getYChartMin() {
        return yChartMin;
    }

    @Override
    public float getXChartMax() {
        return data == null ? 0f : data.i().size() - 1;
    }

    @Override
    public float getXChartMin() {
        return 0f;
    }

    @Override
    public int getLowestVisibleXIndex() {
        float[] pts = {viewPortHandler.c(), 0f};
        transformer.a(pts);
        return Math.max((int) Math.ceil(pts[0]), 0);
    }

    @Override
    public int getHighestVisibleXIndex() {
        float[] pts = {viewPortHandler.getContentRect().right, 0f};
        transformer.a(pts);
        return Math.min((int) Math.floor(pts[0]), (int) getXChartMax());
    }
}
