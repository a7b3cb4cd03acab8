/*
 * Builds AndroidX alert dialogs that are always themed with the library's
 * lib_v7_alert_dialog_theme style, because the only constructor passes that style to the parent
 * builder.
 */
package com.dalrarix.lib.dialog;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.dalrarix.lib.R;

public class RateDialogBuilder extends AlertDialog.Builder {

    public RateDialogBuilder(Context context) {
        super(context, R.style.lib_v7_alert_dialog_theme);
    }

}
