package ixbelia.sixpackabs.absworkout.views;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class DatePickerDialogBuilder extends AlertDialog.Builder {
    public DatePickerDialogBuilder(Context context) {
        // Uses the same dialog theme resource that DatePickerDialog passes to setStyle.
        super(context, 2131821109);
    }
}
