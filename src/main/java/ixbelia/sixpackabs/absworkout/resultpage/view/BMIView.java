/*
 * Custom view that draws a horizontal BMI scale: a unit caption, six coloured bands with edge
 * ticks, the name of the band holding the value, and a vertical marker with the value above it.
 * onMeasure fixes the band positions from the width, builds the paints and sums the text and bar
 * heights into the view height. setBMIValue rounds the value, picks the band and requests a
 * redraw. onDraw then runs its draw steps in a fixed order, and each step moves the shared cursorY
 * down. Style setters only take effect at the next measure, because the paints are built there.
 */
package ixbelia.sixpackabs.absworkout.resultpage.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.math.BigDecimal;

import ixbelia.sixpackabs.absworkout.R;

public class BMIView extends View {

    private final int level0 = 0;
    private final int level1 = 1;
    private final int level2 = 2;
    private final int level3 = 3;
    private final int level4 = 4;
    private final int level5 = 5;
    private String veryUnderweightLabel = "Very severely underweight";
    private String[] stateLabels = {"Severely underweight", "Underweight", "healthy weight", "Overweight", "Moderately obese", "Severely obese"};
    private String veryObeseLabel = "Very severely obese";

    /**
     * Seven band edges bound six bands, and tickLabels holds the same numbers as text, index for
     * index.
     */
    private final float[] thresholds = {15f, 16f, 18.5f, 25f, 30f, 35f, 40f};

    private final String[] tickLabels = { "15", "16", "18.5", "25", "30", "35", "40" };

    /**
     * Holds the start and end x of each band in pairs, so band i spans segmentBounds[2i] to
     * segmentBounds[2i+1].
     */
    private float[] segmentBounds = new float[12];

    private int width;
    private float height;
    private int[] colors;
    /**
     * Vertical pen position shared by the draw steps, each of which adds the height of its own
     * text or bar.
     */
    private float cursorY = 0f;
    /**
     * Starting offset kept so that every onDraw restarts from the same place.
     */
    private float baseY;
    private float rulerY = 0f;
    private float barHeight;
    private float segmentGap;
    /**
     * Width of each gap between bands, given as a fraction of the view width.
     */
    private float blankPercent = 0.009f;

    private float density;
    private Paint unitPaint;
    private Paint xCoordinatePaint;
    private Paint statePaint;
    private Paint rulerPaint;

    private float bmiValue = 0f;
    private String unitLabel = "BMI(kg/m2)";


    private float unitTextSize;
    private String unitTextColor = "";

    private float xCoordinateSize;
    private String xCoordinateColor = "";

    private float stateTextSize;

    private float rulerWidth;
    private float rulerOffsetHeight;
    private float rulerValueTextSize;
    private String rulerColor = "";

    /**
     * Index 0 to 5 of the band holding the current value, set by setBMIValue.
     */
    private int rangeIndex = 0;

    private String viewBackGroundColor = "";

    private void initResources(Context context){
        density = context.getResources().getDisplayMetrics().density;
        unitLabel = context.getString(R.string.abs_bmi);

        veryUnderweightLabel = context.getString(R.string.abs_very_under_weight);
        stateLabels[level0] = context.getString(R.string.abs_severely_underweight);
        stateLabels[level1] = context.getString(R.string.abs_underweight);
        stateLabels[level2] = context.getString(R.string.abs_healthy_weight);
        stateLabels[level3] = context.getString(R.string.abs_overweight);
        stateLabels[level4] = context.getString(R.string.abs_moderately_obese);
        stateLabels[level5] = context.getString(R.string.abs_severely_obese);
        veryObeseLabel = context.getString(R.string.abs_very_severely_obese);

        colors = BmiColors.getAllColors();

    }

    private void initPaints(){

        // Without this reset, baseY would pick up whatever position the last draw left in cursorY.
        cursorY = 0f;

        unitPaint = new Paint();
        unitPaint.setAntiAlias(true);
        unitPaint.setColor(Color.parseColor(getUnitTextColor()));
        unitPaint.setTextSize(getUnitTextSize());

        xCoordinatePaint = new Paint();
        xCoordinatePaint.setAntiAlias(true);
        xCoordinatePaint.setColor(Color.parseColor(getxCoordinateColor()));
        xCoordinatePaint.setTypeface(Typeface.DEFAULT_BOLD);
        xCoordinatePaint.setTextSize(getxCoordinateSize());

        statePaint = new Paint();
        statePaint.setAntiAlias(true);
        statePaint.setTextSize(getStateTextSize());

        rulerPaint = new Paint();
        rulerPaint.setAntiAlias(true);
        rulerPaint.setTypeface(Typeface.DEFAULT_BOLD);
        rulerPaint.setColor(Color.parseColor(getRulerColor()));
        rulerPaint.setTextSize(getRulerValueTextSize());

        //计算空间高度
        height = unitPaint.getFontSpacing() - unitPaint.descent();
        float top = height + unitPaint.descent();
        //颜色图表空间高度
        height += unitPaint.descent() + barHeight;
        //文字标尺空间高度
        height += xCoordinatePaint.getFontSpacing();
        //BMI 标签空间高度
        height += xCoordinatePaint.descent() + statePaint.getFontSpacing() + statePaint.descent();

        float ruleratureHeight = getRulerOffsetHeight() + rulerPaint.descent() + rulerPaint.getFontSpacing() - rulerPaint.descent();
        // The marker rises above the bar by the offset plus its value text. When that exceeds the
        // caption's room, the excess is added both to the height and to the starting offset, so
        // the value text is not cut off.
        if (ruleratureHeight > top) {
            height += ruleratureHeight - top;
            cursorY = ruleratureHeight - top;
        }
        baseY = cursorY;

    }

    private void drawStateText(Canvas canvas){
        statePaint.setTextAlign(Paint.Align.CENTER);
        cursorY += statePaint.getFontSpacing();
        try {
            // The font is loaded from a system path on every draw; any failure is ignored and the
            // previous typeface stays.
            Typeface face= Typeface.createFromFile("/system/fonts/Roboto-Medium.ttf");
            statePaint.setTypeface(face);
        }catch (Exception e){

        }
        statePaint.setColor(colors[rangeIndex]);

        // Out-of-scale values get their own label and colour, dark red below 15 and olive above
        // 40; values between 15 and 16 fall in band 0.
        if (bmiValue < thresholds[level0]){
            statePaint.setColor(BmiColors.getDarkRed());
            canvas.drawText(veryUnderweightLabel, width / 2, cursorY, statePaint);
        }else if(bmiValue > thresholds[thresholds.length - 1]){
            statePaint.setColor(BmiColors.getOlive());
            canvas.drawText(veryObeseLabel, width / 2, cursorY, statePaint);
        }else{
            canvas.drawText(stateLabels[rangeIndex], width / 2, cursorY, statePaint);
        }

    }

    private void drawUnitText(Canvas canvas){
        cursorY += unitPaint.getFontSpacing() - unitPaint.descent();
        // For the first three bands the caption is right-aligned at the right edge, and for the
        // rest it is left-aligned at 0, so it sits on the side away from the marker.
        if (rangeIndex <= 2){
            unitPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(unitLabel, width, cursorY, unitPaint);
        }else{
            unitPaint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(unitLabel, 0, cursorY, unitPaint);
        }
        cursorY += unitPaint.descent();
        // Saves the top of the bar for drawRuler, which runs after the cursor has moved on.
        rulerY = cursorY;

    }

    private void drawColorBars(Canvas canvas){
        for (int i = 0; i < colors.length; i++) {
            Paint rectPaint = new Paint();
            rectPaint.setColor(colors[i]);
            // A new Paint is created for each band.
            canvas.drawRect(segmentBounds[i * 2], cursorY, segmentBounds[i * 2 + 1], cursorY + barHeight, rectPaint);
        }
        cursorY += barHeight;
    }

    private void drawXCoordinates(Canvas canvas){
        cursorY += xCoordinatePaint.getFontSpacing();
        // The loop runs over six bands, so it draws the first six ticks. The first is left-aligned
        // at the left edge and the others are centred in the gap before their band.
        for (int i = 0; i < colors.length; i++) {
            if (i == 0) {
                xCoordinatePaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(tickLabels[i], segmentBounds[i * 2], cursorY, xCoordinatePaint);
            } else {
                xCoordinatePaint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(tickLabels[i], segmentBounds[i * 2] - segmentGap / 2f, cursorY, xCoordinatePaint);
            }
        }

        // The last edge, 40, has no band after it, so it is drawn right-aligned at the end of the
        // last band.
        xCoordinatePaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(tickLabels[tickLabels.length - 1], segmentBounds[segmentBounds.length - 1], cursorY, xCoordinatePaint);

        cursorY += xCoordinatePaint.descent();
    }

    private void drawRuler(Canvas canvas){
        float rulerX;
        // Below 15 the marker is pinned to the left edge, and above 40 to the right edge.
        if (bmiValue < thresholds[0]) {
            rulerX = 0;
        } else if (bmiValue > thresholds[thresholds.length - 1]) {
            rulerX = width;
        } else {
            float start = thresholds[rangeIndex];
            float end = thresholds[rangeIndex + 1];
            // The marker is placed linearly inside its band: BMI 22 in band 2 (18.5 to 25) sits
            // 3.5/6.5, about 54%, of the way across that band.
            rulerX = (bmiValue - start) / (end - start) * (segmentBounds[rangeIndex * 2 + 1] - segmentBounds[rangeIndex * 2]) + segmentBounds[rangeIndex * 2];
        }

        // Draws a bar of rulerWidth spanning the colour bar plus the offset on each side, with two
        // circles forming round caps.
        canvas.drawRect(rulerX - getRulerWidth() / 2f, rulerY - getRulerOffsetHeight(), rulerX + getRulerWidth() / 2f, rulerY + barHeight + getRulerOffsetHeight(), rulerPaint);
        canvas.drawCircle(rulerX, rulerY - getRulerOffsetHeight(), getRulerWidth() / 2f, rulerPaint);
        canvas.drawCircle(rulerX, rulerY + barHeight + getRulerOffsetHeight(), getRulerWidth() / 2f, rulerPaint);
        float textWidth = rulerPaint.measureText(bmiValue + "") / 2f;
        // The alignment keeps the value text inside the view: left-aligned when centring would
        // cross x=0, and right-aligned when it would cross the right edge.
        if ((rulerX - textWidth) < 0) {
            rulerPaint.setTextAlign(Paint.Align.LEFT);

        } else if (rulerX + textWidth - width > 0) {
            rulerPaint.setTextAlign(Paint.Align.RIGHT);

        } else {
            rulerPaint.setTextAlign(Paint.Align.CENTER);
        }
        canvas.drawText(bmiValue + "", rulerX, rulerY - getRulerOffsetHeight() - rulerPaint.descent(), rulerPaint);
    }

    public BMIView(Context context){
        super(context);
        initResources(context);
    }

    public float getBMIValue() {
        return bmiValue;
    }

    public float getBlankPercent() {
        return blankPercent;
    }

    public String getRulerColor() {
        if (rulerColor == null || rulerColor.equals("")) {
            rulerColor = "#3B3B3B";
        }
        return rulerColor;
    }

    /**
     * Zero counts as unset, so setting 0 brings back the density-based default. The other size
     * getters behave the same way, and the colour getters treat null or empty the same way.
     */
    public float getRulerOffsetHeight() {
        if (rulerOffsetHeight == 0) {
            rulerOffsetHeight = density * 2;
        }
        return rulerOffsetHeight;
    }

    public float getRulerValueTextSize() {
        if (rulerValueTextSize == 0) {
            rulerValueTextSize = density * 16;
        }
        return rulerValueTextSize;
    }

    public float getRulerWidth() {
        if (rulerWidth == 0) {
            rulerWidth = density * 4;
        }
        return rulerWidth;
    }

    public float getStateTextSize() {
        if (stateTextSize == 0) {
            stateTextSize = density * 14;
        }
        return stateTextSize;
    }

    public String getUnitTextColor() {
        if (unitTextColor == null || unitTextColor.equals("")) {
            unitTextColor = "#796145";
        }
        return unitTextColor;
    }

    public float getUnitTextSize() {
        if (unitTextSize == 0) {
            unitTextSize = density * 16;
        }
        return unitTextSize;
    }

    public String getViewBackGroundColor() {
        if (viewBackGroundColor == null || viewBackGroundColor.equals("")) {
            viewBackGroundColor = "#FFFFFF";
        }
        return viewBackGroundColor;
    }

    public String getxCoordinateColor() {
        if (xCoordinateColor == null || xCoordinateColor.equals("")) {
            xCoordinateColor = "#3B3B3B";
        }
        return xCoordinateColor;
    }

    public float getxCoordinateSize() {
        if (xCoordinateSize == 0) {
            xCoordinateSize = density * 9;
        }
        return xCoordinateSize;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setColor(Color.parseColor(getViewBackGroundColor()));
        canvas.drawRect(0, 0, width, height, paint);

        // Drawing restarts from baseY. The step order matters: drawRuler needs rulerY from
        // drawUnitText, and the bands need the bounds computed in onMeasure.
        cursorY = baseY;
        drawUnitText(canvas);
        drawColorBars(canvas);
        drawXCoordinates(canvas);
        drawStateText(canvas);
        drawRuler(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        // Falls back to the current width when the measured width is 0.
        if (width == 0) {
            width = getWidth();
        }
        computeSegmentPositions();
        initPaints();
        // The computed height is a float, so adding 1 after truncation keeps its fraction from
        // being clipped.
        setMeasuredDimension(width, (int) height + 1);
    }


    public void setBMIValue(double bmiValue){
        // The shown value is rounded half up to one decimal, but the band is picked from the
        // unrounded input, so 24.96 shows 25.0 yet still lands in band 2.
        this.bmiValue = (new BigDecimal(bmiValue)).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        // Bands are half-open: a value equal to an edge goes to the upper band, values under 16 go
        // to band 0, and 35 and above go to band 5.
        if(bmiValue < thresholds[level1]){
            rangeIndex = 0;
        }else if(bmiValue < thresholds[level2]){
            rangeIndex = 1;
        }else if(bmiValue < thresholds[level3]){
            rangeIndex = 2;
        }else if(bmiValue < thresholds[level4]){
            rangeIndex = 3;
        }else if(bmiValue < thresholds[level5]){
            rangeIndex = 4;
        }else {
            rangeIndex = 5;
        }
        // postInvalidate allows this setter to be called from threads other than the UI thread.
        postInvalidate();
    }

    public void setBlankPercent(float blankPercent) {
        this.blankPercent = blankPercent;
    }

    public void setRulerColor(String rulerColor) {
        this.rulerColor = rulerColor;
    }

    public void setRulerOffsetHeight(float rulerOffsetHeight) {
        this.rulerOffsetHeight = rulerOffsetHeight;
    }

    public void setRulerValueTextSize(float rulerValueTextSize) {
        this.rulerValueTextSize = rulerValueTextSize;
    }

    public void setRulerWidth(float rulerWidth) {
        this.rulerWidth = rulerWidth;
    }

    public void setStateTextSize(float stateTextSize) {
        this.stateTextSize = stateTextSize;
    }

    public void setUnitTextColor(String unitTextColor) {
        this.unitTextColor = unitTextColor;
    }

    public void setUnitTextSize(float unitTextSize) {
        this.unitTextSize = unitTextSize;
    }

    public void setViewBackGroundColor(String viewBackGroundColor) {
        this.viewBackGroundColor = viewBackGroundColor;
    }

    public void setxCoordinateColor(String xCoordinateColor) {
        this.xCoordinateColor = xCoordinateColor;
    }

    public void setxCoordinateSize(float xCoordinateSize) {
        this.xCoordinateSize = xCoordinateSize;
    }

    private void computeSegmentPositions() {
        float[] weights = new float[6];
        float blankPercent = getBlankPercent();

        // The six weights are 2, 3, 7, 5, 5 and 5 twenty-sevenths, summing to 1, and the five gaps
        // take blankPercent each, so the last band ends at the full width. With width 1000 and
        // 0.009, the gaps are 9 px, the bands share 955 px, and band 0 spans 0 to about 70.7.
        weights[0] = (1 - getBlankPercent() * 5f) * 0.074074075f;
        weights[1] = (1 - getBlankPercent() * 5f) * 0.11111111f;
        weights[2] = (1 - getBlankPercent() * 5f) * 0.25925925f;
        weights[3] = (1 - getBlankPercent() * 5f) * 0.18518518f;
        weights[4] = (1 - getBlankPercent() * 5f) * 0.18518518f;
        weights[5] = (1 - getBlankPercent() * 5f) * 0.18518518f;

        float[] representedWidth = new float[6];
        for (int i = 0; i < weights.length; i++) {
            representedWidth[i] = width * weights[i];
        }

        // Bar height scales with the width, giving about 131.8 px at width 1000.
        barHeight = width * 0.13176471f;
        segmentGap = width * blankPercent;

        float currentX = 0;
        for (int i = 0; i < representedWidth.length; i++) {
            segmentBounds[i * 2] = currentX;
            segmentBounds[i * 2 + 1] = (representedWidth[i] + currentX);
            currentX += representedWidth[i] + segmentGap;
        }

    }

    public BMIView(Context context, AttributeSet attrs){
        super(context, attrs);
        initResources(context);
    }


}
