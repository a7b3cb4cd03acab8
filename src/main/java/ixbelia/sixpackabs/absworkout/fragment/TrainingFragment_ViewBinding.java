/*
 * Binds TrainingFragment's views from an inflated layout. The constructor looks up each required
 * view by id, assigns it to the fragment's fields, and wires the ly_header view to a
 * HeaderClickListener. unbind reverses all of this, and a second unbind throws, since the first
 * clears target.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixbelia.sixpackabs.absworkout.views.RecyclerViewFixCantClick;
import ixbelia.sixpackabs.absworkout.R;

public class TrainingFragment_ViewBinding implements Unbinder {
    private TrainingFragment target;

    /**
     * Held only so unbind can clear the header's click listener.
     */
    private View view2131296687;

    public TrainingFragment_ViewBinding(final TrainingFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is missing or the view is not of the given type, so the
        // layout must contain all of these views.
        target.levelIv = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'levelIv'", ImageView.class);
        target.levelTv = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'levelTv'", TextView.class);
        target.desTv = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'desTv'", TextView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressBar'", ProgressBar.class);
        target.dayLeftTv = Utils.findRequiredViewAsType(source, R.id.tv_day_left, "field 'dayLeftTv'", TextView.class);
        target.coverIv = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'coverIv'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerViewFixCantClick.class);
        target.startTv = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'startTv'", TextView.class);
        target.pointerLy = Utils.findRequiredViewAsType(source, R.id.ly_pointer, "field 'pointerLy'", LinearLayout.class);
        this.view2131296687 = Utils.findRequiredView(source, R.id.ly_header, "method 'clickHeader'");
        this.view2131296687.setOnClickListener(new HeaderClickListener(this, target));
    }

    @Override
    public void unbind() {

        TrainingFragment target = this.target;
        if (target != null) {
            // target is cleared first, so any later unbind call takes the else branch and throws.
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
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
