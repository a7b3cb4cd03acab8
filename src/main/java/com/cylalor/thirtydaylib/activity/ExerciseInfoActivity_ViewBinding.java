/*
 * Binds ExerciseInfoActivity's scrollview field to the td_sl_pause view found in a given source
 * view, and clears it again on unbind.
 */
package com.cylalor.thirtydaylib.activity;

import android.view.View;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylalor.thirtydaylib.R;

public class ExerciseInfoActivity_ViewBinding implements Unbinder {
    private ExerciseInfoActivity target;

    public ExerciseInfoActivity_ViewBinding(ExerciseInfoActivity target, View source) {
        this.target = target;
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.td_sl_pause, "field 'scrollview'", ScrollView.class);
    }

    @Override
    public void unbind() {
        ExerciseInfoActivity target2 = this.target;
        if (target2 != null) {
            this.target = null;
            target2.scrollview = null;
            return;
        }
        // A second unbind, after the first has nulled target, throws instead of passing silently.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
