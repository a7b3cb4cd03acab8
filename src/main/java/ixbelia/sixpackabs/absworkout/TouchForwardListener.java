package ixbelia.sixpackabs.absworkout;

import android.view.MotionEvent;
import android.view.View;

/**
 * Forwards every touch on the attached view to the activity's view pager and returns whether the
 * pager consumed it, so touches there drive the pager.
 */
class TouchForwardListener implements View.OnTouchListener {
    final LWIndexActivity activity;
    TouchForwardListener(LWIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return this.activity.viewPager.dispatchTouchEvent(motionEvent);
    }
}
