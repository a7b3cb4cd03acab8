/*
 * Gives each child view the shared click and long-click handlers of RecyclerItemClicks as the
 * child attaches to the window.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    final RecyclerItemClicks helper;

    ChildAttachListener(RecyclerItemClicks helper) {
        this.helper = helper;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // A listener counts only if it was set before the child attaches; a view already attached
        // gets no handler until it attaches again.
        if (helper.itemClickListener != null) view.setOnClickListener(helper.clickListener);
        if (helper.itemLongClickListener != null)
            view.setOnLongClickListener(helper.longClickListener);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {

    }
}
