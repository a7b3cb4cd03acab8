package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixbelia.sixpackabs.absworkout.views.RecyclerViewFixCantClick;

/**
 * Binds view fields and the header click to the fragment; unbind clears them.
 */
public class TrainingFragment_ViewBinding implements Unbinder {
    private TrainingFragment target;

    private View view2131296687;

    public TrainingFragment_ViewBinding(final TrainingFragment target, View source) {
        this.target = target;

        target.levelIv = Utils.findRequiredViewAsType(source, 2131296614, "field 'levelIv'", ImageView.class);
        target.levelTv = Utils.findRequiredViewAsType(source, 2131297013, "field 'levelTv'", TextView.class);
        target.desTv = Utils.findRequiredViewAsType(source, 2131296989, "field 'desTv'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, 2131296783, "field 'progressBar'", ProgressBar.class);
        target.dayLeftTv = Utils.findRequiredViewAsType(source, 2131296986, "field 'dayLeftTv'", TextView.class);
        target.coverIv = Utils.findRequiredViewAsType(source, 2131296607, "field 'coverIv'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, 2131296650, "field 'recyclerView'", RecyclerViewFixCantClick.class);
        target.startTv = Utils.findRequiredViewAsType(source, 2131297040, "field 'startTv'", TextView.class);
        target.pointerLy = Utils.findRequiredViewAsType(source, 2131296702, "field 'pointerLy'", LinearLayout.class);
        // Clicks on this view call clickHeader on the fragment.
        this.view2131296687 = Utils.findRequiredView(source, 2131296687, "method 'clickHeader'");
        this.view2131296687.setOnClickListener(new HeaderClickListener(this, target));
    }

    @Override
    public void unbind() {

        TrainingFragment target = this.target;
        if (target != null) {
            this.target = null;

            target.levelIv = null;
            target.levelTv = null;
            target.desTv = null;
            target.progressBar = null;
            target.dayLeftTv = null;
            target.coverIv = null;
            target.recyclerView = null;
            target.startTv = null;
            target.pointerLy = null;

            this.view2131296687.setOnClickListener(null);
            this.view2131296687 = null;
        } else {
            // A second unbind is an error, since target was already cleared.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
