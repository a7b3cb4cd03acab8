/*
 * Butterknife binding for UnitActivity: the constructor finds ly_root in the given view and
 * assigns it to rootLy as a RelativeLayout, and unbind clears that field.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import ixbelia.sixpackabs.absworkout.R;

public class UnitActivity_ViewBinding implements Unbinder {
    private UnitActivity target;

    public UnitActivity_ViewBinding(UnitActivity unitActivity, View view) {
        this.target = unitActivity;
        unitActivity.rootLy = Utils.findRequiredViewAsType(view, R.id.ly_root, "field 'rootLy'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        UnitActivity unitActivity = this.target;
        if (unitActivity != null) {
            this.target = null;
            unitActivity.rootLy = null;
            return;
        }
        // Reached only on a second unbind, after target was nulled; clearing twice is treated as
        // an error.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
