package com.cylalor.thirtydaylib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A row of dots under a ViewPager, one per page, with the current page's dot filled; in loop
 * mode the pager holds a copy of the last and first page at its ends, which map to no dot of
 * their own.
 */
public class ViewPagerIndicator extends View {
    int itemCount;
    boolean loop;
    boolean followScroll = true;
    boolean scrollForward = true;

    private int selected;
    private float offset;
    private final float radius;
    private final float gap;
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 10 * density;
        dotPaint.setColor(Color.LTGRAY);
        selectedPaint.setColor(Color.DKGRAY);
    }

    public void setViewPager(ViewPager viewPager) {
        // No adapter counts as zero pages, so no dots are drawn.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        // Loop mode drops the two end copies: a pager of 7 pages shows 5 dots.
        itemCount = loop ? count - 2 : count;
        viewPager.addOnPageChangeListener(new IndicatorPageChangeListener(this));
        invalidate();
    }

    /**
     * Moves the filled dot to index, offset of the way on towards the next dot; the pager reports
     * the left page of the two in view whichever way it scrolls, so the direction changes nothing.
     */
    void scrollIndicator(float offset, int index, boolean forward) {
        this.selected = index;
        this.offset = offset;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // n dots plus the gaps between them; e.g. 5 dots at density 2 give 5 * 12 + 4 * 20 = 140
        // px.
        int width = (int) (itemCount * 2 * radius + Math.max(0, itemCount - 1) * gap);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (2 * radius), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float step = 2 * radius + gap;
        // Centres the row in whatever width the view got; start is the centre of the first dot.
        float start = (getWidth() - (itemCount * step - gap)) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < itemCount; i++) {
            canvas.drawCircle(start + i * step, y, radius, dotPaint);
        }
        // With no dots there is no selected dot to draw.
        if (itemCount > 0) {
            // Slides the filled dot between dot centres; offset 0.5 from dot 1 puts it halfway to
            // dot 2.
            canvas.drawCircle(start + (selected + offset) * step, y, radius, selectedPaint);
        }
    }
}
