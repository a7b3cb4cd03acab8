/*
 * Generic ListView adapter over a caller-supplied list that uses one row layout and hands the
 * filling of each row to convert. getView gets a ViewHolder, reusing the holder tagged on a
 * recycled view when one is passed, then calls convert with the holder, item and position and
 * returns the holder's root view. The count and items come straight from the stored list
 * reference.
 */
package com.cylalor.thirtydaylib.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected final int layoutRes;
    protected List<T> data;
    protected Context context;
    protected LayoutInflater inflater;

    public BaseListAdapter(Context context, List<T> data, int layoutRes) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.data = data;
        this.layoutRes = layoutRes;
    }

    private ViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        return ViewHolder.get(context, convertView, parent, layoutRes, position);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the row position.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder = getViewHolder(position, convertView, parent);
        convert(holder, getItem(position), position);
        return holder.getRootView();
    }

    public abstract void convert(ViewHolder holder, T item, int position);
}
