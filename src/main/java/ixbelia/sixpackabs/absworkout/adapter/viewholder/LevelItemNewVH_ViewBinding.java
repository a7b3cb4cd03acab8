/*
 * Binds a LevelItemNewVH's six view fields by id and clears them again on unbind. The constructor
 * does all the lookups, and unbind can succeed only once per instance.
 */
package ixbelia.sixpackabs.absworkout.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.views.RoundProgressBar;

public class LevelItemNewVH_ViewBinding implements Unbinder {
    private LevelItemNewVH target;

    public LevelItemNewVH_ViewBinding(LevelItemNewVH target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type; the quoted field name goes into the error message.
        target.tvDay = Utils.findRequiredViewAsType(source, R.id.widgetlevel_day, "field 'tvDay'", TextView.class);
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", RoundProgressBar.class);
        target.tvDetail = Utils.findRequiredViewAsType(source, R.id.widgetlevel_detail, "field 'tvDetail'", TextView.class);
        target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        target.ivRest = Utils.findRequiredViewAsType(source, R.id.iv_rest, "field 'ivRest'", ImageView.class);
        target.tvStart = Utils.findRequiredViewAsType(source, R.id.widgetlevel_start, "field 'tvStart'", TextView.class);
    }

    /**
     * A second unbind throws IllegalStateException, because the first call nulls target. Nulling
     * each field lets the holder drop its references to the views.
     */
    @Override
    public void unbind() {
        LevelItemNewVH target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvDay = null;
        target.progressbar = null;
        target.tvDetail = null;
        target.ivFinish = null;
        target.ivRest = null;
        target.tvStart = null;
    }
}
