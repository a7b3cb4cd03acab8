/*
 * Forwards every touch on the view it is set on to the fragment's viewPager and returns the
 * pager's consumed flag as its own.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.MotionEvent;
import android.view.View;

class MainTouchListener implements View.OnTouchListener {
    final MainFragment fragment;

    MainTouchListener(MainFragment mainFragment) {
        fragment = mainFragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return fragment.viewPager.dispatchTouchEvent(event);
    }
}
