// Stand-in for the chart library's view port: the content rect inside the chart and its horizontal zoom and scroll.
package chart.utils;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;

public class ViewPortHandler {

    /** pixels a point may lie outside the content rect and still count as inside */
    private static final float TOLERANCE = 1f;

    private final RectF contentRect = new RectF();
    private final Matrix matrixTouch = new Matrix();
    private float chartHeight;
    private float scaleX = 1f;
    private float transX = 0f;

    /** the chart's size, with the content rect inset by offset on each side */
    public void setChartDimens(float width, float height, float offset) {
        chartHeight = height;
        contentRect.set(offset, offset, width - offset, height - offset);
        restrain();
    }

    public RectF getContentRect() {
        return contentRect;
    }

    /** the zoom and scroll, applied to content-sized coordinates */
    public Matrix getMatrixTouch() {
        return matrixTouch;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = Math.max(scaleX, 1f);
        restrain();
    }

    /** scrolls to the given offset in pixels, kept so the content always fills the rect */
    public void setTransX(float transX) {
        this.transX = transX;
        restrain();
    }

    public float getTransX() {
        return transX;
    }

    /** the lowest scroll offset, where the right end of the content shows */
    public float minTransX() {
        return -contentRect.width() * (scaleX - 1f);
    }

    private void restrain() {
        transX = Math.min(Math.max(transX, minTransX()), 0f);
        matrixTouch.setScale(scaleX, 1f);
        matrixTouch.postTranslate(transX, 0f);
    }

    /** content top */
    public float a() {
        return contentRect.top;
    }

    /** offset above the content */
    public float g() {
        return contentRect.top;
    }

    /** content left */
    public float c() {
        return contentRect.left;
    }

    /** content bottom */
    public float e() {
        return contentRect.bottom;
    }

    /** chart height */
    public float w() {
        return chartHeight;
    }

    /** content center */
    public PointF i() {
        return new PointF(contentRect.centerX(), contentRect.centerY());
    }

    /** horizontal zoom */
    public float m() {
        return scaleX;
    }

    /** x not left of the content */
    public boolean b(float x) {
        return x + TOLERANCE >= contentRect.left;
    }

    /** x not right of the content */
    public boolean c(float x) {
        return x - TOLERANCE <= contentRect.right;
    }

    /** y not above the content */
    public boolean d(float y) {
        return y + TOLERANCE >= contentRect.top;
    }

    /** y not below the content */
    public boolean a(float y) {
        return y - TOLERANCE <= contentRect.bottom;
    }

    /** y within the content's height */
    public boolean f(float y) {
        return d(y) && a(y);
    }
}
