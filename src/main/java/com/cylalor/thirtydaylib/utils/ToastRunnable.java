/*
 * Runnable posted by EventLogger that shows a long toast of message and detail joined by a bar, so
 * start and home give start|home.
 */
package com.cylalor.thirtydaylib.utils;

import android.content.Context;
import android.widget.Toast;

final class ToastRunnable implements Runnable {
    final Context context;
    final String message;
    final String detail;

    @Override
    public final void run() {
        Toast.makeText(context, message + "|" + detail, Toast.LENGTH_LONG).show();
    }

    ToastRunnable(Context context, String message, String detail) {
        this.context = context;
        this.message = message;
        this.detail = detail;
    }
}
