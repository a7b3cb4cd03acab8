/*
 * Starts the fragment's current day, then records that start for fragment.level through
 * LevelUtils. Clicks that reach a detached fragment are ignored.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.utils.LevelUtils;

class TrainingClickListener implements View.OnClickListener {

    final TrainingFragment fragment;

    TrainingClickListener(TrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.isAdded()) {
            return;
        }
        fragment.startCurrentDay();

        LevelUtils.recordStart(fragment.getActivity(), fragment.level);


    }
}
