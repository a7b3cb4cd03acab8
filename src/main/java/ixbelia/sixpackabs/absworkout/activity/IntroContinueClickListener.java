package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;

/**
 * Continue button of a half-done day: starts as the start button does, keeping the progress.
 */
class IntroContinueClickListener implements View.OnClickListener {
    final LWActionIntroActivity activity;

    IntroContinueClickListener(LWActionIntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing is reset here, so the saved exercise index carries into the start.
        this.activity.startView.callOnClick();
    }
}
