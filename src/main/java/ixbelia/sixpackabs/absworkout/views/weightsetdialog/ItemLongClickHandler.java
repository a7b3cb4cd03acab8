/*
 * Shared long-click handler that forwards the child's adapter position to the long-click listener.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ItemLongClickHandler implements View.OnLongClickListener {
    final RecyclerItemClicks helper;

    ItemLongClickHandler(RecyclerItemClicks helper) {
        this.helper = helper;
    }

    @Override
    public boolean onLongClick(View v) {
        if (helper.itemLongClickListener != null) {
            RecyclerView.ViewHolder holder = helper.recyclerView.getChildViewHolder(v);
            // The listener's result tells Android whether the long click was consumed. Without a
            // listener it returns false, so the event is not consumed.
            return helper.itemLongClickListener.onItemLongClick(helper.recyclerView, holder.getAdapterPosition(), v);
        }
        return false;
    }
}
