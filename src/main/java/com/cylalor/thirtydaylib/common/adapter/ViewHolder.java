/*
 * Row holder that inflates a layout once, stores itself as the root view's tag and caches child
 * lookups by id. get reuses the holder tagged on a recycled view and inflates a new one only when
 * no view is passed, so a recycled view must be a row this class created. setText2 falls back to
 * an empty string, so recycled rows do not keep old text.
 */
package com.cylalor.thirtydaylib.common.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 通用的 ViewHolder
 */

public class ViewHolder {
    private final SparseArray<View> views;
    private View convertView;
    private int position;
    private Context context;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int
            position) {
        this.context = context;
        this.position = position;
        this.views = new SparseArray<>();
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent,
                                 int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        return (ViewHolder) convertView.getTag();
    }

    public View getRootView() {
        return convertView;
    }

    public <T extends View> T findView(int viewId) {
        // Lookups are cached per id; an id that is not found caches null, so it is searched again
        // on the next call.
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            views.put(viewId, view);
        }
        // The cast is unchecked, so assigning the result to the wrong view type throws
        // ClassCastException at the caller.
        return (T) view;
    }

    public ViewHolder setText2(int resId, String text) {
        if (!TextUtils.isEmpty(text)) {
            TextView textView = findView(resId);
            textView.setText(text);
        } else {
            TextView textView = findView(resId);
            textView.setText("");
        }
        return this;
    }

}
