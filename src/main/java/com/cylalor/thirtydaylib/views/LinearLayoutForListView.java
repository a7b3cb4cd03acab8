package com.cylalor.thirtydaylib.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Adapter;
import android.widget.LinearLayout;

/**
 * A list laid out as plain rows of a LinearLayout, for lists short enough to sit inside a scroll
 * view; each row reports its clicks with its item and position.
 */
public class LinearLayoutForListView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(View view, Object item, int position);
    }

    OnItemClickListener onItemClickListener;

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        // Old rows are dropped first, so setting an adapter again rebuilds the list instead of
        // appending to it.
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every row is built fresh with a null convertView; nothing is recycled.
            View row = adapter.getView(i, null, this);
            // The item and position are captured now, so adapter changes reach the rows only
            // through another setAdapter.
            row.setOnClickListener(new ListItemClickListener(this, adapter.getItem(i), i));
            addView(row);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
