/*
 * Shows the day title in the action bar only while the app bar is collapsed, and sets an empty
 * title in every other state.
 */
package ixbelia.sixpackabs.absworkout.activity;

import com.google.android.material.appbar.AppBarLayout;
import com.cylalor.thirtydaylib.listener.AppBarStateListener;

class IntroAppBarListener extends AppBarStateListener {
    final LWActionIntroNewActivity activity;

    IntroAppBarListener(LWActionIntroNewActivity lwActionIntroNewActivity) {
        this.activity = lwActionIntroNewActivity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
        if (state == State.COLLAPSED) {
            // getSupportActionBar can return null when the activity has no action bar, so both
            // branches check it before setting the title.
            if (this.activity.getSupportActionBar() != null) {
                this.activity.getSupportActionBar().setTitle(this.activity.getDayTitle());
            }
        } else if (this.activity.getSupportActionBar() != null) {
            this.activity.getSupportActionBar().setTitle("");
        }
    }
}
