package ixbelia.sixpackabs.absworkout.views;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import ixbelia.sixpackabs.absworkout.R;

public class DatePickerDialogBuilder extends AlertDialog.Builder {
    public DatePickerDialogBuilder(Context context) {
        // Uses the same dialog theme resource that DatePickerDialog passes to setStyle.
        super(context, R.style.AppDialogTheme);
    }
}
