/*
 * Base AlertDialog whose subclasses supply a layout id and two hooks, with the theme chosen by the
 * new-style feature flag.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.cylalor.thirtydaylib.utils.FeatureFlags;
import ixbelia.sixpackabs.absworkout.R;

public abstract class BaseDialog extends AlertDialog {
    protected BaseDialog(Context context) {
        // The theme depends on the new-style flag, so both themes need matching dialog styles.
        super(context, FeatureFlags.isNewStyleEnabled(context) ? R.style.WeightDialogNew : R.style.WeightDialog);
    }
    abstract int getLayoutId();
    abstract void initViews();
    abstract void onDialogCreated();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setView must run before super.onCreate, which installs the AlertDialog content.
        // initViews is called before that step and onDialogCreated after it.
        setView(LayoutInflater.from(getContext()).inflate(getLayoutId(), null));
        initViews();
        super.onCreate(savedInstanceState);
        onDialogCreated();
    }
}
