/*
 * Connects LWActionIntroNewActivity's @BindView fields to views in a given root view. The
 * constructor looks up five required views by id and assigns them to the target's package-private
 * fields. unbind clears the same fields and can be called only once.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import ixbelia.sixpackabs.absworkout.R;

public class LWActionIntroNewActivity_ViewBinding implements Unbinder {
    private LWActionIntroNewActivity target;

    public LWActionIntroNewActivity_ViewBinding(LWActionIntroNewActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the view is missing or has the wrong type; the quoted
        // field name appears in that error message.
        target.dayTv = Utils.findRequiredViewAsType(source, R.id.day_tv, "field 'dayTv'", TextView.class);
        target.levelIv = Utils.findRequiredViewAsType(source, R.id.level_iv, "field 'levelIv'", ImageView.class);
        target.levelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'levelTv'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.startLy = Utils.findRequiredViewAsType(source, R.id.start_layout, "field 'startLy'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        LWActionIntroNewActivity target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target reference is dropped before the fields are cleared, so a repeated unbind
            // fails on the check above.
            this.target = null;
            target.dayTv = null;
            target.levelIv = null;
            target.levelTv = null;
            target.appBarLayout = null;
            target.startLy = null;
        }
    }
}
