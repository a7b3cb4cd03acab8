package com.cylalor.thirtydaylib.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * One dot per pager page; the highlighted dot follows the selected page.
 */
public class ViewPagerIndicator extends View {
    boolean followScroll = true;
    boolean scrollForward = true;
    boolean loop = false;
    int itemCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float position;

    public ViewPagerIndicator(Context context) {
        super(context);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        itemCount = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        position = viewPager.getCurrentItem();
        viewPager.addOnPageChangeListener(new IndicatorPageChangeListener(this));
        invalidate();
    }

    /**
     * Moves the highlight to index plus the part of the way to the next page given by offset.
     */
    void scrollIndicator(float offset, int index, boolean forward) {
        scrollForward = forward;
        position = index + offset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (itemCount <= 0) {
            return;
        }
        float radius = getHeight() / 4f;
        float step = radius * 4;
        float start = (getWidth() - step * (itemCount - 1)) / 2f;
        float cy = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        for (int i = 0; i < itemCount; i++) {
            canvas.drawCircle(start + step * i, cy, radius, paint);
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(start + step * position, cy, radius, paint);
    }
}
