package ixbelia.sixpackabs.absworkout.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows take the tap that stops a fling, so a row is clickable right after scrolling.
 */
public class RecyclerViewFixCantClick extends RecyclerView {

    public RecyclerViewFixCantClick(Context context) {
        super(context);
    }

    public RecyclerViewFixCantClick(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        boolean intercepted = super.onInterceptTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && getScrollState() == SCROLL_STATE_SETTLING) {
            stopScroll();
            return false;
        }
        return intercepted;
    }
}
