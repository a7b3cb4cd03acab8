package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.utils.ProgressUtils;

class TrainingClickListener implements View.OnClickListener {

    final TrainingFragment fragment;

    TrainingClickListener(TrainingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The day starts before the level event is recorded, and a detached fragment does neither.
        if (!fragment.isAdded()) {
            return;
        }
        fragment.startCurrentDay();

        ProgressUtils.onLevelStart(fragment.getActivity(), fragment.level);


    }
}
