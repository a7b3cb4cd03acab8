/*
 * Shared click handler that maps the tapped child to its adapter position and passes it to the
 * item click listener, if one is set.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ItemClickHandler implements View.OnClickListener {
    final RecyclerItemClicks helper;

    ItemClickHandler(RecyclerItemClicks helper) {
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        if (helper.itemClickListener != null) {
            RecyclerView.ViewHolder holder = helper.recyclerView.getChildViewHolder(v);
            // getAdapterPosition can be RecyclerView.NO_POSITION while an adapter update is
            // pending; it is passed on as is.
            helper.itemClickListener.onItemClick(helper.recyclerView, holder.getAdapterPosition(), v);
        }
    }
}
