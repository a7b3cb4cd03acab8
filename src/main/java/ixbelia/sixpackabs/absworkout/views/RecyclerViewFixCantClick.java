package ixbelia.sixpackabs.absworkout.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose items take a tap that lands while a fling is still settling: the touch stops
 * the scroll and goes on to the item instead of being eaten by the list.
 */
public class RecyclerViewFixCantClick extends RecyclerView {

    public RecyclerViewFixCantClick(Context context) {
        super(context);
    }

    public RecyclerViewFixCantClick(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewFixCantClick(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Read the state before calling super: on a down during a settle, RecyclerView's own
        // handling moves the state on and claims the touch.
        boolean settling = getScrollState() == SCROLL_STATE_SETTLING;
        boolean intercepted = super.onInterceptTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN && settling) {
            // Halts the fling, then returns false so the down reaches the item under the finger.
            stopScroll();
            return false;
        }
        return intercepted;
    }
}
