/*
 * Adds item click and long-click callbacks to a RecyclerView. One helper per RecyclerView is kept
 * in its tag under item_click_support. A child-attach listener gives each attached child the
 * shared handlers, which turn a view into its adapter position before calling the listener
 * interfaces.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ixbelia.sixpackabs.absworkout.R;

public class RecyclerItemClicks {
    final RecyclerView recyclerView;
    ItemClickListener itemClickListener;
    ItemLongClickListener itemLongClickListener;
    View.OnClickListener clickListener = new ItemClickHandler(this);
    View.OnLongClickListener longClickListener = new ItemLongClickHandler(this);
    /**
     * Built with the helper, so every child attached later gets the same handler objects.
     */
    private RecyclerView.OnChildAttachStateChangeListener attachListener = new ChildAttachListener(this);

    private RecyclerItemClicks(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Storing itself in the tag lets from() return this instance instead of adding a second
        // attach listener.
        recyclerView.setTag(R.id.item_click_support, this);
        recyclerView.addOnChildAttachStateChangeListener(attachListener);
    }

    public static RecyclerItemClicks from(RecyclerView recyclerView) {
        RecyclerItemClicks helper = (RecyclerItemClicks) recyclerView.getTag(R.id.item_click_support);
        if (helper == null) {
            // Only the first call for a RecyclerView builds a helper; later calls return the
            // tagged one.
            helper = new RecyclerItemClicks(recyclerView);
        }
        return helper;
    }

    public RecyclerItemClicks setOnItemClickListener(ItemClickListener itemClickListener) {
        // Takes effect only for children that attach after this call.
        this.itemClickListener = itemClickListener;
        return this;
    }

    public interface ItemClickListener {
        void onItemClick(RecyclerView recyclerView, int position, View v);
    }

    public interface ItemLongClickListener {
        boolean onItemLongClick(RecyclerView recyclerView, int position, View v);
    }
}
