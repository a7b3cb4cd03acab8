/*
 * Forwards a click on one row view to the list's item click listener, along with that row's data
 * item and position, and ignores it when no listener is set.
 */
package com.cylalor.thirtydaylib.views;

import android.view.View;

class ListItemClickListener implements View.OnClickListener {
    final LinearLayoutForListView listView;
    final Object item;
    final int position;

    ListItemClickListener(LinearLayoutForListView listView, Object obj, int i) {
        this.listView = listView;
        this.item = obj;
        this.position = i;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        if (this.listView.onItemClickListener != null) {
            this.listView.onItemClickListener.onItemClick(v, this.item, this.position);
        }
    }
}
