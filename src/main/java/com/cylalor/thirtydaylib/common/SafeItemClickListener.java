/*
 * Item click listener that forwards a click to onSafeItemClick only when more than 1000 ms have
 * passed since the last forwarded one. For example, clicks at 0, 600 and 1200 ms forward the first
 * and third.
 */
package com.cylalor.thirtydaylib.common;

import android.view.View;
import android.widget.AdapterView;

import java.util.Calendar;

public abstract class SafeItemClickListener implements AdapterView.OnItemClickListener {

    private long lastClickTime = 0;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long time = Calendar.getInstance().getTimeInMillis();
        if (time - lastClickTime > 1000) {
            lastClickTime = time;
            onSafeItemClick(parent, view, position, id);
        }
    }

    public abstract void onSafeItemClick(AdapterView<?> parent, View view, int position, long id);
}
