/*
 * AlertDialog builder that applies the library's td_v7_alert_dialog_theme style to every dialog it
 * builds.
 */
package com.cylalor.thirtydaylib.views;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.cylalor.thirtydaylib.R;

public class ThemedAlertDialogBuilder extends AlertDialog.Builder {

    public ThemedAlertDialogBuilder(Context context) {
        super(context, R.style.td_v7_alert_dialog_theme);
    }
}
