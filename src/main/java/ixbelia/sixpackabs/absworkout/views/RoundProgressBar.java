/*
 * Draws a progress ring. Each setter stores one value and calls invalidate, and onDraw rebuilds
 * the picture from those fields with one shared Paint: the full circle, then the progress arc over
 * it, then the percent text when a text colour is set. The Paint is left in stroke style between
 * draws.
 */
package ixbelia.sixpackabs.absworkout.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress: a full circle in the ring colour with the done part, 0 to 100, drawn over it
 * clockwise from the top in the progress colour.
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int cricleColor = 0xFFC6CEFF;
    private int cricleProgressColor = 0xFFFFFFFF;
    private int textColor;
    private float ringWidth;
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Three density-independent pixels turned into device pixels, for example 6 px at density
        // 2.
        ringWidth = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setCricleColor(int cricleColor) {
        this.cricleColor = cricleColor;
        invalidate();
    }

    public void setCricleProgressColor(int cricleProgressColor) {
        this.cricleProgressColor = cricleProgressColor;
        invalidate();
    }

    /**
     * A colour other than 0 writes the percent in the middle of the ring.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Clamped so 150 is stored as 100 and -5 as 0, which keeps the arc sweep below within one
        // turn.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = ringWidth / 2;
        // Inset by half the stroke so the ring's outer edge stays inside the view: a 6 px ring in
        // a 100 x 100 view gives an oval from 3 to 97. A view that is not square gets an ellipse.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(cricleColor);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(cricleProgressColor);
        // Starting at -90 degrees puts the arc at twelve o'clock, and each percent is 3.6 degrees,
        // so 25 sweeps 90 degrees to three o'clock.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        if (textColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(textColor);
            paint.setTextSize(getHeight() / 4f);
            paint.setTextAlign(Paint.Align.CENTER);
            // Ascent is negative and descent positive, so (height - ascent - descent) / 2 puts the
            // baseline where the glyphs sit centred vertically.
            canvas.drawText(progress + "%", getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2, paint);
            // The stroke style is restored because the next onDraw draws its arcs without setting
            // the style again.
            paint.setStyle(Paint.Style.STROKE);
        }
    }
}
