/*
 * Draws line data sets onto an Android Canvas: each set with q() true becomes straight segments or
 * a cubic path, optionally with a filled area below it, plus point circles, value text and
 * highlight decorations. Entries come from the chart provider and are copied into per-set buffers
 * sized by initBuffers. They are scaled by the animator's two phases and mapped to pixels by the
 * Transformer for the set's axis. Each point or segment is then tested against ViewPortHandler
 * checks before drawing, so initBuffers must run before drawData or drawCircles. The indicator
 * path intersects a vertical content line with each segment and labels the crossing, reconfiguring
 * shared Paint fields before every use.
 */
package chart.renderer.line;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.util.Log;

import chart.charts.CombinedChart;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import chart.animation.ChartAnimator;
import chart.buffer.CircleBuffer;
import chart.buffer.LineBuffer;
import chart.components.AxisDependency;
import chart.data.CombinedData;
import chart.data.Entry;
import chart.data.LineData;
import chart.data.LineDataSet;
import chart.interfaces.LineDataProvider;
import chart.utils.FSize;
import chart.utils.Highlight;
import chart.utils.Transformer;
import chart.utils.Utils;
import chart.utils.ViewPortHandler;

/**
 * Relies on inherited renderPaint, valuePaint, highlightLinePaint, animator, viewPortHandler and
 * the minX/maxX range that bounds which entries are visited.
 */
public class LineChartRenderer extends DataRenderer {

    /**
     * Source of line data, per-axis Transformers, the fill formatter and chart min/max values used
     * by every draw method.
     */
    protected LineDataProvider chart;
    /**
     * 空心小圆点
     * 圆点中心的颜色
     */
    protected Paint circlePaint;
    /**
     * Reused by each drawCubicBezier call, which resets it first, so it only ever holds the most
     * recent set's curve.
     */
    protected Path cubicPath = new Path();
    /**
     * Holds a copy of the cubic curve, so closing it down to the fill baseline does not alter the
     * stroked curve.
     */
    protected Path fillPath = new Path();
    /**
     * One buffer per data set, indexed by the set's position in the line data as returned by
     * getLineData().b(set); left null until initBuffers runs with non-null data.
     */
    protected LineBuffer[] lineBuffers;
    /**
     * Indexed by the loop position in drawCircles, which matches the order initBuffers used to
     * fill it.
     */
    protected CircleBuffer[] circleBuffers;
    /**
     * canvas used for drawing the cubic paths and their fill
     */
    protected Canvas drawCanvas;
    /**
     * Shared by drawHighlightLine and drawHighlightIndicators; each of those sets its own style,
     * width and color before drawing, so the constructor values are only a starting state.
     */
    private Paint highlightPaint;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator,
                             ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
        // Color set here is replaced per set in drawCircles with dataSet.C() before any inner dot
        // is drawn.
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(Color.WHITE);//空心小圆点
        highlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        highlightPaint.setStyle(Paint.Style.STROKE);
        highlightPaint.setStrokeWidth(2);
        // 高亮线的颜色
        highlightPaint.setColor(Color.rgb(255, 187, 115));
    }

    @Override
    public void initBuffers() {
        LineData lineData = chart.getLineData();
        if (lineData == null)
            return;

        // Both arrays are sized by lineData.c() and filled with lineData.a(i), so their index
        // order must match the set order used later.
        lineBuffers = new LineBuffer[lineData.c()];
        circleBuffers = new CircleBuffer[lineData.c()];
        for (int i = 0; i < lineBuffers.length; i++) {
            LineDataSet set = lineData.a(i);
            // Segments need four floats each (x1, y1, x2, y2) and n entries make n - 1 segments,
            // hence 4n - 4; with 5 entries that is 16 floats.
            lineBuffers[i] = new LineBuffer(set.d() * 4 - 4);
            // Circles need one x,y pair per entry, so 5 entries give 10 floats.
            circleBuffers[i] = new CircleBuffer(set.d() << 1);
        }
    }

    @Override
    public synchronized void drawData(Canvas c) {
        LineData lineData = chart.getLineData();

        // Sets whose q() is false are skipped here and again in drawCircles, so they get neither
        // line nor circles.
        for (LineDataSet set : lineData.d()) {
            if (set.q())
                drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, LineDataSet dataSet) {

        List<Entry> entries = dataSet.m();

        // An empty entry list returns before the paint is touched, so nothing of that set is
        // drawn.
        if (entries.size() < 1)
            return;

        renderPaint.setStrokeWidth(dataSet.A());
        renderPaint.setPathEffect(dataSet.F());

        // The set's L() flag alone chooses between the cubic path and straight segments.
        if (dataSet.L()) {
            drawCubicBezier(c, dataSet, entries);
        } else {
            drawLinear(c, dataSet, entries);
        }

        // The path effect is cleared after drawing so later users of renderPaint, such as circles
        // or fills, are not drawn with this set's effect.
        renderPaint.setPathEffect(null);
    }

    protected void drawLinear(Canvas c, LineDataSet dataSet, List<Entry> entries) {
        try {
            // Position of this set in the line data; it selects the matching buffer made by
            // initBuffers.
            int lineid = chart.getLineData().b(dataSet);
            Transformer trans = chart.a(dataSet.a());

            Canvas canvas = c;
            float phaseX = animator.a();
            float phaseY = animator.b();

            renderPaint.setStyle(Paint.Style.STROKE);
            // dataSet.I() 时线画在 drawCanvas 上
            if (dataSet.I()) {
                // When dataSet.I() is true the strokes go to drawCanvas; the fill below still goes
                // to the passed canvas c.
                canvas = drawCanvas;
            }
            Entry startEntry = dataSet.b(minX);
            Entry endEntry = dataSet.b(maxX);
            // The start index is clamped to 0 and the end index is exclusive and clamped to the
            // entry count.
            int minx = Math.max(dataSet.a(startEntry), 0);
            int maxx = Math.min(dataSet.a(endEntry) + 1, entries.size());
            // With at least two entries the range is widened by one on each side, so segments that
            // cross the view edges are still built; e.g. 10 entries with range 3..7 become 2..8.
            if (entries.size() >= 2) {
                if (minx > 0) {
                    minx--;
                }
                if (maxx < entries.size() - 1) {
                    maxx++;
                }
            }
            // Floats needed for the segments in the range: for 2..8 that is (8 - 2) * 4 - 4 = 20,
            // i.e. five segments.
            int range = (maxx - minx) * 4 - 4;
            LineBuffer buffer = lineBuffers[lineid];
            // Phases and range must be set before the entries are fed in, since they decide which
            // values are written into buffer.b.
            buffer.a(phaseX, phaseY);
            buffer.a(minx);
            buffer.b(maxx);
            buffer.a(entries);
            // Converts buffer.b in place from data values to pixel positions for this set's axis.
            trans.b(buffer.b);
            // With more than one color each segment is drawn on its own so it can take its own
            // color; otherwise one drawLines call covers the range.
            if (dataSet.c().size() > 1) {
                for (int j = 0; j < range; j += 4) {
                    // A segment whose start x fails viewPortHandler.c ends the loop, so all later
                    // segments are skipped as well.
                    if (!viewPortHandler.c(buffer.b[j])) {
                        break;
                    }
                    // Segments failing the end-x check or the paired y checks are skipped, but the
                    // loop goes on to the next one.
                    if (!viewPortHandler.b(buffer.b[j + 2]) || (!viewPortHandler.d(buffer.b[j + 1])
                            && !viewPortHandler.a(buffer.b[j + 3]))
                            || (!viewPortHandler.d(buffer.b[j + 1])
                            && !viewPortHandler.a(buffer.b[j + 3]))) {
                        continue;
                    }
                    // The segment at float offset j starts at entry j / 4 + minx; with j = 8 and
                    // minx = 2 the color of entry 4 is used.
                    renderPaint.setColor(dataSet.a(j / 4 + minx));
                    canvas.drawLine(buffer.b[j], buffer.b[j + 1],
                            buffer.b[j + 2], buffer.b[j + 3], renderPaint);
                }
            } else {
                renderPaint.setColor(dataSet.b());
                canvas.drawLines(buffer.b, 0, range, renderPaint);
            }

            renderPaint.setPathEffect(null);
            // The fill is drawn after the line, using the same widened minx..maxx range.
            if (dataSet.B() && entries.size() > 0) {
                drawFilled(c, dataSet, entries, minx, maxx, trans);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected void drawCubicBezier(Canvas c, LineDataSet dataSet, List<Entry> entries) {

        // The curve is built in data values and transformed once at the end, so control points are
        // computed in value space.
        Transformer trans = chart.a(dataSet.a());

        Entry startEntry = dataSet.b(minX);
        Entry endEntry = dataSet.b(maxX);
        int minx = Math.max(dataSet.a(startEntry), 0);
        int maxx = Math.min(dataSet.a(endEntry) + 1, entries.size());
        float phaseX = animator.a();
        float phaseY = animator.b();
        float intensity = dataSet.E();
        cubicPath.reset();
        // Number of entries reached by the animation: with minx 0, maxx 10 and phaseX 0.55 this is
        // ceil(5.5) = 6.
        int to = (int) Math.ceil((maxx - minx) * phaseX + minx);
        int size = to - minx;
        // A curve needs at least two entries; with fewer the path stays empty but the fill and
        // stroke below still run.
        if (size >= 2) {
            Entry entrycur;
            Entry entrynext;

            Entry prevPrev;
            Entry prev;
            Entry cur;
            Entry next;

            // let the spline start
            cur = entries.get(minx);
            // Setting prev to cur makes prevDx and prevDy zero, so the first cubicTo is a
            // degenerate segment ending on the first entry itself.
            prev = cur;
            next = entries.get(minx + 1);

            cubicPath.moveTo(cur.c(), cur.b() * phaseY);

            float prevDx = (cur.c() - prev.c()) * intensity;
            float prevDy = (cur.b() - prev.b()) * intensity;
            float curDx = (next.c() - cur.c()) * intensity;
            float curDy = (next.b() - cur.b()) * intensity;

            cubicPath.cubicTo(prev.c() + prevDx, (prev.b() + prevDy)
                           * phaseY, cur.c() - curDx, (cur.b() - curDy)
                   * phaseY, cur.c(), cur.b() * phaseY);

            // The loop stops at entries.size() - 1 so that next, read at k + 1, stays in bounds.
            for (int k = minx + 1, len = Math.min(to, entries.size() - 1); k < len; k++) {

                // At k == 1 the index k - 2 would be -1, so entry 0 is used instead.
                prevPrev = entries.get(k == 1 ? 0 : k - 2);
                prev = entries.get(k - 1);
                cur = entries.get(k);
                next = entries.get(k + 1);

                // The outgoing control offset at prev is (cur - prevPrev) * intensity and the
                // incoming one at cur is (next - prev) * intensity; with intensity 0.2, prevPrev.x
                // = 0 and cur.x = 2, prevDx is 0.4.
                prevDx = (cur.c() - prevPrev.c()) * intensity;
                prevDy = (cur.b() - prevPrev.b()) * intensity;
                curDx = (next.c() - prev.c()) * intensity;
                curDy = (next.b() - prev.b()) * intensity;

                cubicPath.cubicTo(prev.c() + prevDx, (prev.b() + prevDy)
                               * phaseY, cur.c() - curDx, (cur.b() - curDy)
                       * phaseY, cur.c(), cur.b() * phaseY);
            }

            // Once the animation has reached the last entry, which the loop never ends on, a final
            // curve to it is added, taking its tangent from the third-from-last entry (or
            // second-from-last with fewer than three).
            if (to > entries.size() - 1) {
                entrycur = entries.get(entries.size()
                        >= 3 ? entries.size() - 3 : entries.size() - 2);
                entrynext = entries.get(entries.size() - 2);
                prev = entrynext;
                cur = entries.get(entries.size() - 1);

                prevDx = (cur.c() - entrycur.c()) * intensity;
                prevDy = (cur.b() - entrycur.b()) * intensity;
                curDx = (cur.c() - entrynext.c()) * intensity;
                curDy = (cur.b() - entrynext.b()) * intensity;

                cubicPath.cubicTo(prev.c() + prevDx, (prev.b() + prevDy)
                               * phaseY, cur.c() - curDx, (cur.b() - curDy)
                       * phaseY, cur.c(), cur.b() * phaseY);

            }
        }


        if (dataSet.B()) {

            // The fill works on a copy, because drawFilledPath closes and transforms the path it
            // is given.
            fillPath.reset();
            fillPath.addPath(cubicPath);
            // The fill span is passed as startEntry.c() and startEntry.c() + to, in value units,
            // before cubicPath is transformed.
            drawFilledPath(drawCanvas, dataSet, fillPath, trans, startEntry.c(), startEntry.c()
                    + to);
        }

        renderPaint.setColor(dataSet.b());

        renderPaint.setStyle(Paint.Style.STROKE);

        // Transformed only after the fill copy was taken, because the fill converts its own copy
        // to pixels.
        trans.a(cubicPath);

        drawCanvas.drawPath(cubicPath, renderPaint);

        renderPaint.setPathEffect(null);
    }

    @Override
    public void drawValues(Canvas c) {

        // Values are drawn only while line data l() is below the chart's max visible count times
        // viewPortHandler.m().
        if (chart.getLineData().l() < chart.getMaxVisibleCount()
                * viewPortHandler.m()) {

            List<LineDataSet> dataSets = chart.getLineData().d();

            for (int i = 0; i < dataSets.size(); i++) {
                LineDataSet dataSet = dataSets.get(i);

                if (!dataSet.p()) {
                    continue;
                }

                a(dataSet);

                Transformer trans = chart.a(dataSet.a());

                // make sure the values do not interfear with the circles
                int valOffset = (int) (dataSet.D() * 1.75f);

                if (!dataSet.K()) {
                    valOffset = valOffset / 2;
                }

                List<Entry> entries = dataSet.m();

                Entry startEntry = dataSet.b(minX);
                Entry endEntry = dataSet.b(maxX);
                int minx = Math.max(dataSet.a(startEntry), 0);
                int maxx = Math.min(dataSet.a(endEntry) + 1, entries.size());
                // Returns flattened x,y pixel pairs for entries minx up to maxx, scaled by both
                // animation phases.
                float[] positions = trans.c(
                        entries, animator.a(), animator.b(), minx, maxx);

                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    // The first x failing viewPortHandler.c stops this set's labels; points
                    // failing the b or f checks are only skipped.
                    if (!viewPortHandler.c(x))
                        break;

                    if (!viewPortHandler.b(x) || !viewPortHandler.f(y))
                        continue;

                    // Pair j / 2 maps back to entry j / 2 + minx, so the printed value matches the
                    // drawn point.
                    float val = entries.get(j / 2 + minx).b();

                    c.drawText(dataSet.g().a(val), x, y - valOffset, valuePaint);
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        drawCircles(c);
    }

    protected void drawCircles(Canvas c) {
        try {
            // Fill style is needed because both the outer circle and the inner dot are filled
            // discs.
            renderPaint.setStyle(Paint.Style.FILL);

            float phaseX = animator.a();
            float phaseY = animator.b();

            List<LineDataSet> dataSets = chart.getLineData().d();

            for (int i = 0; i < dataSets.size(); i++) {

                LineDataSet dataSet = dataSets.get(i);

                if (!dataSet.q() || !dataSet.K()) {
                    continue;
                }

                circlePaint.setColor(dataSet.C());

                Transformer trans = chart.a(dataSet.a());

                List<Entry> entries = dataSet.m();
                // A negative minX is clamped to 0 before looking up the start entry.
                Entry ae = dataSet.b(minX < 0 ? 0 : minX);

                Entry ce = dataSet.b(maxX);

                int minx = Math.max(dataSet.a(ae), 0) ;
                int maxx = Math.min(dataSet.a(ce) + 1, entries.size());

                // The buffer is picked by loop position i, which matches the order initBuffers
                // used.
                CircleBuffer buffer = circleBuffers[i];
                buffer.a(phaseX, phaseY);
                buffer.a(minx);
                buffer.b(maxx);
                buffer.a(entries);

                trans.b(buffer.b);

                // The inner dot takes half of D(), while the outer circle uses D() itself as
                // radius.
                float radius = dataSet.D() / 2f;
                // With minx 2, maxx 12 and phaseX 0.5 this gives 7, so end is 14 floats, i.e.
                // seven x,y pairs read from the start of buffer.b.
                float iteration = (maxx - minx) * phaseX + minx;
                int end = ((int) Math.ceil(iteration)) << 1;
                for (int j = 0; j < end; j += 2) {

                    float x = buffer.b[j];
                    float y = buffer.b[j + 1];

                    if (!viewPortHandler.c(x)) {
                        break;
                    }
                    if (!viewPortHandler.b(x))
                        continue;

                    if (!viewPortHandler.f(y))
                        continue;

                    // Point color comes from entry j / 2 + minx, mirroring the index math of the
                    // value labels.
                    int color = dataSet.g(j / 2 + minx);
                    renderPaint.setColor(color);
                    c.drawCircle(x, y, dataSet.D(), renderPaint);
                    // The inner dot is drawn only when J() is true and the point color differs
                    // from the dot color, so same-colored points show as solid discs.
                    if (dataSet.J() && color != circlePaint.getColor()) {
                        c.drawCircle(x, y, radius, circlePaint);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 画高亮线的重载方法
     */
    @Override
    public void drawHighlightLine(Canvas c) {
        // Skipped when any set with v() true has exactly one entry; a CombinedChart also needs k()
        // true, any other provider draws unconditionally.
        if (hasNoSingleEntrySet()) {
            if ((chart instanceof CombinedChart && ((CombinedChart) chart).k())
                    || !(chart instanceof CombinedChart)) {
                // The line runs vertically through the x of viewPortHandler.i(), from g() to e().
                PointF p = viewPortHandler.i();

                highlightPaint.setColor(Color.parseColor("#ff40A9F8"));
                highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                highlightPaint.setStrokeWidth(Utils.a(2f));
                highlightPaint.setColor(Color.parseColor("#ff40A9F8"));
                c.drawLine(p.x, viewPortHandler.g(), p.x, viewPortHandler.e(),
                        highlightPaint);
            }
        }
    }

    protected void drawFilledPath(Canvas c, LineDataSet dataSet,
                                  Path spline, Transformer trans, int startIndex, int endIndex) {

        // Baseline value from the chart's fill formatter, given the set, the line data and the
        // chart's y max and min.
        final float fillMin = chart.getFillFormatter().a(dataSet,
                chart.getLineData(),
                chart.getYChartMax(),
                chart.getYChartMin());

        // The curve is closed down to the baseline at endIndex - 1 and back at startIndex, still
        // in value units.
        spline.lineTo(endIndex - 1, fillMin);
        spline.lineTo(startIndex, fillMin);
        spline.close();

        renderPaint.setStyle(Paint.Style.FILL);
        // Color is set before alpha because setColor replaces the alpha; reversing the order would
        // lose the set's y() alpha.
        renderPaint.setColor(dataSet.z());
        renderPaint.setAlpha(dataSet.y());

        trans.a(spline);
        drawCanvas.drawPath(spline, renderPaint);

        // Alpha goes back to 255 so later strokes with renderPaint are opaque.
        renderPaint.setAlpha(255);
    }

    /**
     * draws filled
     * 区域
     */
    protected void drawFilled(Canvas c, LineDataSet dataSet,
                              List<Entry> entries, int minx, int maxx, Transformer trans) {
        // Same color-then-alpha order as drawFilledPath, with alpha restored to 255 after drawing.
        renderPaint.setStyle(Paint.Style.FILL);
        renderPaint.setColor(dataSet.z());
        renderPaint.setAlpha(dataSet.y());
        // The outline is built in value units against the formatter's baseline, then transformed
        // to pixels before drawing.
        Path p = generateFilledPath(entries, chart
                .getFillFormatter().a(dataSet, chart.getLineData(),
                        chart.getYChartMax(), chart.getYChartMin()), minx, maxx);
        trans.a(p);

        c.drawPath(p, renderPaint);

        renderPaint.setAlpha(255);
    }

    /**
     * this generates the outline of the filled area
     */
    private Path generateFilledPath(List<Entry> entries,
                                    float fillMin, int minx, int maxx) {
        // The polygon starts on the baseline under entry minx, rises to that entry, follows the
        // entries the animation has reached, then drops back to the baseline.
        float phaseX = animator.a();
        final float phaseY = animator.b();

        Path filled = new Path();
        filled.moveTo(entries.get(minx).c(), fillMin);
        filled.lineTo(entries.get(minx).c(), entries.get(minx).b() * phaseY);
        // With minx 2, maxx 8 and phaseX 0.5, d is 5, so entries 3 and 4 are joined and the
        // closing drop is under entry 4.
        double d = (maxx - minx) * phaseX + minx;
        int size = (int) Math.ceil(d);
        for (int j = minx + 1; j < size; j++) {
            Entry e = entries.get(j);
            filled.lineTo(e.c(), e.b() * phaseY);
        }
        // The last index is clamped to the list and to at least 0, so a full animation never reads
        // past the final entry.
        int las = Math.max(Math.min((int) Math.ceil(d) - 1, entries.size() - 1), 0);
        filled.lineTo(entries.get(las).c(), fillMin);
        filled.close();
        return filled;
    }

    /**
     * Nothing is freed; the buffers from initBuffers stay in use until initBuffers replaces them.
     */
    @Override
    public void releaseBuffers() {
    }

    /**
     * Returns false as soon as a set with v() true holds exactly one entry; a null set list, null
     * sets and null entry lists count as having none.
     */
    private boolean hasNoSingleEntrySet() {
        List<LineDataSet> lineDataSets = chart.getLineData().d();
        if (lineDataSets == null) {
            return true;
        }
        for (LineDataSet dataSet : lineDataSets) {
            if (null == dataSet || null == dataSet.m()) {
                continue;
            }

            if (dataSet.v() && dataSet.m().size() == 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * Intersects segment (x1,y1)-(x2,y2) with (x3,y3)-(x4,y4) using parameters ua and ub along
     * each; e.g. (0,0)-(2,2) and (0,2)-(2,0) give denom -8, ua = ub = 0.5 and the point (1,1).
     */
    public static PointF getIntersection(double x1, double y1, double x2, double y2, double x3, double y3, double x4, double y4) {
        double denom = (y4 - y3) * (x2 - x1) - (x4 - x3) * (y2 - y1);

        // A zero denominator means the segments are parallel or collinear, and null is returned
        // even if they overlap.
        if (denom == 0.0) {//平行
            return null;
        }
        double ua = ((x4 - x3) * (y1 - y3) - (y4 - y3) * (x1 - x3)) / denom;
        double ub = ((x2 - x1) * (y1 - y3) - (y2 - y1) * (x1 - x3)) / denom;
        // Both parameters must lie in [0, 1], so the point falls within both segments and not just
        // on their extended lines.
        if (ua >= 0 && ua <= 1.0f && ub >= 0 && ub <= 1.0f) {

            //获取交点
            return new PointF((float) (x1 + (x2 - x1) * ua), (float) (y1 + (y2 - y1) * ua));
        }
        return null;//不相交
    }

    /**
     * 点击出竖线
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices, List<String> xValues) {
        // Each highlight names a set by a() and an x index by c(); sets that are null or have o()
        // false are skipped.
        for (int i = 0; i < indices.length; i++) {

            LineDataSet set = chart.getLineData()
                    .a(indices[i].a());

            if (set == null || !set.o())
                continue;

            highlightLinePaint.setColor(set.w());

            int xIndex = indices[i].c(); // get the

            float x = xIndex * 1;

            // Highlights beyond the chart's x max scaled by phaseX are not drawn while the
            // animation is running.
            if (x > chart.getXChartMax() * animator.a())
                continue;

            float y = set.c(xIndex) * animator.b(); // get y position

            // draw the lines
            if (!set.u()) {
                // Without u(), a full crosshair is built in value units from chart min to max on
                // both axes, transformed and drawn as two lines.
                float[] lines = new float[]{
                        x, chart.getYChartMax(),
                        x, chart.getYChartMin(),
                        chart.getXChartMin(), y,
                        chart.getXChartMax(), y
                };

                chart.a(set.a()).b(lines);

                c.drawLines(lines, highlightLinePaint);
            } else {
                // With u(), five points are transformed and lines[9] is set to
                // viewPortHandler.e(), but only a disc at the first point, the highlighted value,
                // is drawn.
                float[] lines = new float[]{
                        // 拐杖的三条线
                        x, y, x, chart.getYChartMin(),//竖线
                        chart.getXChartMin(), y, x, y, // 横线
                        x, chart.getYChartMax(),
                };
                chart.a(set.a()).b(lines);//转所以能用的xy
                lines[9] = viewPortHandler.e();
                highlightLinePaint.setStyle(Paint.Style.FILL);
                // 高亮线的颜色
                highlightLinePaint.setStrokeWidth(Utils.a(2f));
                highlightLinePaint.setColor(set.w());
                c.drawCircle(lines[0], lines[1], Utils.a(6f), highlightLinePaint);
            }
        }
    }

    /**
     * 点击出竖线
     */
    @Override
    public void drawHighlightIndicators(Canvas c, List<String> xValues) {
        PointF contentLineStartPoint = viewPortHandler.i();
        // Vertical content line at the x of viewPortHandler.i(), running from a() to e(); every
        // segment is tested against it.
        float[] contentLinePoints = new float[]{contentLineStartPoint.x, viewPortHandler.a(), contentLineStartPoint.x, viewPortHandler.e()};
        List<LineDataSet> dataSets = chart.getLineData().d();
        if (null == dataSets) {
            return;
        }
        int dataSetIndex = 0;
        // Crossings within this many pixels of a segment end count as landing on a data point.
        float snapDistance = Utils.a(2f);
        for (LineDataSet set : dataSets) {
            if (null == set || !set.v()) {
                continue;
            }
            float[] linePoints = new float[4];
            // Each entry is paired with the next one to form a pixel segment.
            for (int i = 0; i < set.m().size(); i++) {
                int end = i + 1;
                if (end < set.m().size()) {
                    linePoints[0] = set.m().get(i).c();
                    linePoints[1] = set.m().get(i).b();
                    linePoints[2] = set.m().get(end).c();
                    linePoints[3] = set.m().get(end).b();
                    chart.a(set.a()).b(linePoints);
                } else {
                    // 最后一个点: 起点和终点相同, 终点右移1
                    linePoints[0] = set.m().get(i).c();
                    linePoints[1] = set.m().get(i).b();
                    linePoints[2] = set.m().get(i).c();
                    linePoints[3] = set.m().get(i).b();
                    chart.a(set.a()).b(linePoints);
                    // The last entry becomes a zero-length segment, and its end x is moved right
                    // by one pixel so a content line exactly at that point still falls within the
                    // span.
                    linePoints[2] = linePoints[2] + 1;
                }
                Log.v("HH", "lineV[0] = " + linePoints[0] + "contentCenter.x" + contentLineStartPoint.x + ",lineV[2] = " + linePoints[2]);

                /****** 为了防止误差而作的修正  start  ******/
                if (Math.abs(linePoints[0] - contentLineStartPoint.x) < 0.01f) {
                    linePoints[0] = contentLineStartPoint.x;
                }
                if (Math.abs(contentLineStartPoint.x - linePoints[2]) < 0.01f) {
                    linePoints[2] = contentLineStartPoint.x;
                }
                /****** 为了防止误差而作的修正  end  ******/

                if (set.m().size() == 1) {
                    /**
                     * 当数据只有1条的时候画透明的线并高亮该点
                     */
                    highlightPaint.setColor(Color.parseColor("#ff40A9F8"));
                    highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                    highlightPaint.setStrokeWidth(Utils.a(2f));
                    highlightPaint.setColor(Color.TRANSPARENT);
                    c.drawLine(contentLinePoints[0], viewPortHandler.g(), contentLinePoints[2], contentLinePoints[3], highlightPaint);
                    drawHighlighted(c, new Highlight[]{new Highlight(set.m().get(0).c(), dataSetIndex)}, xValues);
                } else {
                    Log.e("~~~~", "drawline");
                    //绘制竖线和交点高亮
                    //contentCenter 拨杆线的开始点 和结束点
                    if (linePoints[0] <= contentLineStartPoint.x && contentLineStartPoint.x <= linePoints[2]) {
                        Log.v("HH", "valueLineStart = " + linePoints[0] + ",valueLineEnd = " + linePoints[2]);
                        Log.v("HH", "lineU x1= " + contentLinePoints[0] + ",y1=" + contentLinePoints[1]
                                + ",x2=" + contentLinePoints[2] + ",y2=" + contentLinePoints[3]);
                        Log.v("HH", "LineV x1= " + linePoints[0] + ",y1=" + linePoints[1]
                                + ",x2=" + linePoints[2] + ",y2=" + linePoints[3]);
                        PointF localPoint = getIntersection(
                                contentLinePoints[0],
                                contentLinePoints[1],
                                contentLinePoints[2],
                                contentLinePoints[3],
                                linePoints[0],
                                linePoints[1],
                                linePoints[2],
                                linePoints[3]);
                        if (localPoint != null) {
                            Log.v("HH", "localPoint.x = " + localPoint.x + ",localPoint.y = " + localPoint.y);
                            float[] lines = new float[]{
                                    localPoint.x,
                                    localPoint.y,
                                    localPoint.x,
                                    viewPortHandler.a(),
                                    viewPortHandler.c(),
                                    localPoint.y,
                                    localPoint.x,
                                    localPoint.y,
                                    localPoint.x,
                                    viewPortHandler.e(),
                            };
                            // The circle and all labels are drawn only when the crossing lies
                            // within snapDistance of either segment end.
                            boolean drawCircle = Float.compare(Math.abs(localPoint.x - linePoints[0]), snapDistance) <= 0
                                    || Float.compare(Math.abs(localPoint.x - linePoints[2]), snapDistance) <= 0;
                            if (drawCircle) {
                                highlightPaint.setStyle((Paint.Style.FILL_AND_STROKE));
                                highlightPaint.setStrokeWidth(Utils.a(3f));
                                highlightPaint.setColor(Color.parseColor("#ff40A9F8"));
                                // 画交点的点
                                c.drawCircle(lines[0], lines[1], Utils.a(6f), highlightPaint);// 画原点
                                Log.i("TEXIAO", "texiaojiale");
                                // Sets with x() true get an extra translucent ring of larger
                                // radius around the disc.
                                if (set.x()) {
                                    highlightPaint.setStyle(Paint.Style.STROKE);
                                    highlightPaint.setStrokeWidth(Utils.a(3f));
                                    highlightPaint.setColor(Color.argb(66, 64, 169, 248));
                                    // 小蓝圆
                                    c.drawCircle(lines[0], lines[1], Utils.a(9f), highlightPaint);
                                }
                            }
                            highlightPaint.setColor(Color.parseColor("#ff40A9F8"));
                            // 竖线
                            highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                            highlightPaint.setStrokeWidth(Utils.a(2f));
                            highlightPaint.setColor(Color.parseColor("#ff40A9F8"));
                            // The vertical line runs at the crossing x, from viewPortHandler.w()
                            // to g().
                            c.drawLine(lines[0], viewPortHandler.w(), lines[2], viewPortHandler.g(), highlightPaint);
                            // Returning here ends the whole method, so later segments and data
                            // sets are not checked in this pass.
                            if (!drawCircle) {
                                return;
                            }

                            //横坐标数字标签
                            if (null != xValues) {
                                String xLabel = "";
                                if (linePoints[0] == contentLineStartPoint.x) {
                                    xLabel = xValues.get((int) set.m().get(i).c());
                                } else if (contentLineStartPoint.x - linePoints[0] <= linePoints[2] - contentLineStartPoint.x) {
                                    xLabel = xValues.get((int) set.m().get(i).c());
                                } else if (contentLineStartPoint.x == linePoints[2]) {
                                    xLabel = end < set.m().size() ? xValues.get((int) set.m().get(end).c()) : xValues.get((int) set.m().get(i).c());
                                } else if (contentLineStartPoint.x - linePoints[0] > linePoints[2] - contentLineStartPoint.x) {
                                    xLabel = end < set.m().size() ? xValues.get((int) set.m().get(end).c()) : xValues.get((int) set.m().get(i).c());
                                }
                                // The x-axis label box is drawn only for a CombinedChart, whose x
                                // axis supplies the text size and typeface.
                                if (!xLabel.equals("") && chart instanceof CombinedChart) {
                                    highlightPaint.setStrokeWidth(0.5f);
                                    highlightPaint.setTextAlign(Paint.Align.CENTER);
                                    highlightPaint.setTextSize(((CombinedChart) chart).getXAxis().b());
                                    highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                                    Typeface creditFont = ((CombinedChart) chart).getXAxis().c();
                                    highlightPaint.setTypeface(creditFont);
                                    float xHeight = Utils.a(highlightPaint, "Q");
                                    FSize textSize = Utils.b(highlightPaint, xLabel);

                                    // 画日期底部的区域
                                    c.drawRect(lines[0] - textSize.a / 2f - Utils.a(2f),
                                            viewPortHandler.w() - xHeight - Utils.a(16f),
                                            lines[0] + textSize.a / 2f + Utils.a(2f),
                                            viewPortHandler.w(),
                                            highlightPaint);

                                    //标签
                                    highlightPaint.setColor(Color.WHITE);
                                    // 写日期的数字
                                    c.drawText(xLabel, lines[0], viewPortHandler.w() - Utils.a(9f) * 1.0f, highlightPaint);
                                }
                            }
                            //纵坐标数字标签
                            highlightPaint.setStrokeWidth(0.5f);
                            highlightPaint.setTextAlign(Paint.Align.LEFT);
                            highlightPaint.setTextSize(Utils.a(10f));
                            highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                            highlightPaint.setColor(Color.BLACK);
                            // The crossing pixel is mapped back to values, so the y label shows
                            // the interpolated value to two decimals followed by set.H().
                            float[] pos = new float[]{lines[0], lines[1]};
                            chart.a(set.a()).a(pos);
                            String yLabel = String.format("%.2f", pos[1]) + set.H();
                            highlightPaint.setColor(Color.BLACK);
                            highlightPaint.setTextSize(Utils.a(12f));
                            c.drawText(yLabel, lines[0] + Utils.a(8f), lines[1] + Utils.a(4f), highlightPaint);

                            // 高亮的日期区域
                            try {
                                // The date box is drawn at the top a() edge, indexing the combined
                                // data's i() list with the same nearer-end rule; any exception is
                                // printed and that box skipped.
                                if (chart instanceof CombinedChart) {
                                    List<String> xys = ((CombinedData) ((CombinedChart) chart).getData()).i();
                                    String date = "";
                                    if (linePoints[0] == contentLineStartPoint.x) {
                                        date = xys.get((int) set.m().get(i).c());
                                    } else if (contentLineStartPoint.x - linePoints[0] <= linePoints[2] - contentLineStartPoint.x) {
                                        date = xys.get((int) set.m().get(i).c());
                                    } else if (contentLineStartPoint.x == linePoints[2]) {
                                        date = end < set.m().size() ? xys.get((int) set.m().get(end).c()) : xys.get((int) set.m().get(i).c());
                                    } else if (contentLineStartPoint.x - linePoints[0] > linePoints[2] - contentLineStartPoint.x) {
                                        date = end < set.m().size() ? xys.get((int) set.m().get(end).c()) : xys.get((int) set.m().get(i).c());
                                    }

                                    if (!date.equals("")) {
                                        highlightPaint.setTextSize(((CombinedChart) chart).getXAxis().b());
                                        Typeface creditFont = ((CombinedChart) chart).getXAxis().c();
                                        highlightPaint.setTypeface(creditFont);
                                        float textHeight = Utils.a(highlightPaint, "Q");

                                        highlightPaint.setColor(Color.parseColor("#ff40A9F8"));
                                        highlightPaint.setStrokeWidth(0.5f);
                                        highlightPaint.setTextAlign(Paint.Align.CENTER);
                                        highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                                        FSize dateSize = Utils.b(highlightPaint, date);
                                        c.drawRect(lines[0] - dateSize.a / 2 - Utils.a(2f), viewPortHandler.a(), lines[0] + dateSize.a / 2 + Utils.a(2f), viewPortHandler.a() + Utils.a(12f) + textHeight, highlightPaint);
                                        highlightPaint.setColor(Color.WHITE);
                                        c.drawText(date, lines[0], viewPortHandler.a() + textHeight + Utils.a(8f), highlightPaint);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // 月份标签
                            Object obj = null;
                            if (linePoints[0] == contentLineStartPoint.x) {
                                obj = set.m().get(i).a();
                            } else if (contentLineStartPoint.x - linePoints[0] <= linePoints[2] - contentLineStartPoint.x) {
                                obj = set.m().get(i).a();
                            } else if (contentLineStartPoint.x == linePoints[2]) {
                                obj = end < set.m().size() ? set.m().get(end).a() : set.m().get(i).a();
                            } else if (contentLineStartPoint.x - linePoints[0] > linePoints[2] - contentLineStartPoint.x) {
                                obj = end < set.m().size() ? set.m().get(end).a() : set.m().get(i).a();
                            }
                            drawHighlightMonth(lines[0], obj, set.G(), highlightPaint, c);
                        } else {
                            Log.v("HH", "localPoint == null");
                        }

                    }
                }
            }
            // The continue above skips this increment, so the index counts only sets that passed
            // the null and v() checks.
            dataSetIndex++;
        }
    }

    private void drawHighlightMonth(float highlightX, Object obj, Locale locale, Paint highlightPaint, Canvas c) {
        Log.e("~~~~", "drawHighlightMonth");
        // Only non-null objects whose superclass has a fixed fully qualified class name are
        // labelled; anything else returns quietly.
        if (null == obj) {
            return;
        }
        Class objClass = obj.getClass().getSuperclass();
        if (!objClass.getName().equals("com.popularapp.periodcalendar.model.Note")) {
            return;
        }
        try {
            // getDate is looked up by reflection on that superclass and its Long result is treated
            // as epoch milliseconds.
            Method getDateMethod = objClass.getDeclaredMethod("getDate");
            Long date = (Long) getDateMethod.invoke(obj);
            // The pattern MMM gives the abbreviated month name in the set's locale.
            SimpleDateFormat sdf = new SimpleDateFormat("MMM", locale);
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);
            String x = sdf.format(date);
            highlightPaint.setColor(Color.parseColor("#ff40A9F8"));
            highlightPaint.setStrokeWidth(0.5f);
            highlightPaint.setTextAlign(Paint.Align.CENTER);
            highlightPaint.setTextSize(Utils.a(10f));
            highlightPaint.setStyle(Paint.Style.FILL_AND_STROKE);

            FSize dateSize = Utils.b(highlightPaint, x);

            // The box sits directly above viewPortHandler.a(), as tall as the measured text and 2
            // units wider on each side, with the white text drawn just inside it.
            c.drawRect(highlightX - dateSize.a / 2 - Utils.a(2f), viewPortHandler.a() - dateSize.b, highlightX + dateSize.a / 2 + Utils.a(2f), viewPortHandler.a(), highlightPaint);
            highlightPaint.setColor(Color.WHITE);
            c.drawText(x, highlightX, viewPortHandler.a() - Utils.a(1f), highlightPaint);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }
}
