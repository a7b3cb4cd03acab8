/*
 * A placeholder holder that only wraps its item view; it binds no child views and handles no
 * clicks.
 */
package ixbelia.sixpackabs.absworkout.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class EmptyVH extends RecyclerView.ViewHolder {
    public EmptyVH(View itemView) {
        super(itemView);
    }
}
