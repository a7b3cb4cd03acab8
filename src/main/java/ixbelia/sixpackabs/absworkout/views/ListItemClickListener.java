/*
 * Click handler for one row built by LinearLayoutForListView. It passes the clicked view, the
 * row's item and its position to the list's item listener, read at click time, and does nothing if
 * none is set.
 */
package ixbelia.sixpackabs.absworkout.views;

import android.view.View;

class ListItemClickListener implements View.OnClickListener {
    final LinearLayoutForListView listView;

    final Object item;

    final int position;

    ListItemClickListener(LinearLayoutForListView linearLayoutForListView, Object obj, int i) {
        listView = linearLayoutForListView;
        item = obj;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (listView.onItemClickListener != null) {
            listView.onItemClickListener.onItemClick(view, item, position);
        }
    }
}
