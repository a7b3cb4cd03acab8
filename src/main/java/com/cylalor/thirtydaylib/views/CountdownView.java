package com.cylalor.thirtydaylib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * Round countdown of the ready and rest screens: a ring that fills over the whole time and the
 * seconds left, asked from the fragment's CountProvider, in its middle. The fragments redraw it
 * about every 30 ms while it runs.
 */
public class CountdownView extends View {

    public interface CountProvider {
        int getCount();
    }

    /**
     * When false, onDraw freezes the ring at the elapsed time of the last running draw instead of
     * reading the clock.
     */
    public boolean running = true;

    private final int size;
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringRect = new RectF();
    private CountProvider countProvider;
    /**
     * Starts at 1, and setSpeed keeps it at least 1, so the sweep division in onDraw never divides
     * by zero.
     */
    private int totalSeconds = 1;
    private long startTime;
    private long pausedElapsed;

    public CountdownView(Context context, int size, int color) {
        super(context);
        this.size = size;
        // The stroke is one fourteenth of the side, e.g. 7 px for a 98 px view. The track shares
        // it so the two rings overlap exactly.
        float stroke = size / 14f;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);
        ringPaint.setColor(color);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        // The track is the ring colour at alpha 40 of 255, a faint full circle under the sweep.
        trackPaint.setColor(Color.argb(40, Color.red(color), Color.green(color), Color.blue(color)));
        textPaint.setColor(color);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(size / 3f);
        startTime = System.currentTimeMillis();
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
    }

    public void setTextColor(int colorRes) {
        textPaint.setColor(getResources().getColor(colorRes));
    }

    public void setCountChangeListener(CountProvider countProvider) {
        this.countProvider = countProvider;
    }

    /**
     * The whole time in seconds that one turn of the ring stands for.
     */
    public void setSpeed(int totalSeconds) {
        this.totalSeconds = Math.max(1, totalSeconds);
    }

    /**
     * Restarts the ring as if elapsedSeconds of the whole time had already passed.
     */
    public void startFrom(int elapsedSeconds) {
        // Both fields move, so the ring jumps to the same place whether it is running or paused.
        startTime = System.currentTimeMillis() - elapsedSeconds * 1000L;
        pausedElapsed = elapsedSeconds * 1000L;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Always the square size given to the constructor, whatever the parent offers.
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long elapsed = running ? System.currentTimeMillis() - startTime : pausedElapsed;
        // Remembering the last elapsed time is what lets a pause hold the ring where it stood.
        pausedElapsed = elapsed;
        // Capped at a full turn; e.g. 15 s into 60 s gives 90 degrees.
        float sweep = Math.min(360f, 360f * elapsed / (totalSeconds * 1000f));
        // Inset by half the stroke so the stroke stays inside the view bounds.
        float inset = ringPaint.getStrokeWidth() / 2;
        ringRect.set(inset, inset, size - inset, size - inset);
        canvas.drawArc(ringRect, 0, 360, false, trackPaint);
        // -90 starts the sweep at twelve o'clock, going clockwise.
        canvas.drawArc(ringRect, -90, sweep, false, ringPaint);
        if (countProvider != null) {
            // Shifts the baseline by half of ascent plus descent so the digits sit centred
            // vertically.
            float y = size / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(countProvider.getCount()), size / 2f, y, textPaint);
        }
    }
}
