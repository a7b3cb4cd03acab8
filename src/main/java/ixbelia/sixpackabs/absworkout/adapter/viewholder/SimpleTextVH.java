/*
 * Holds a primary and a secondary text view for a plain text row, looked up by the ids text and
 * text2.
 */
package ixbelia.sixpackabs.absworkout.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixbelia.sixpackabs.absworkout.R;

public class SimpleTextVH extends RecyclerView.ViewHolder {

    public TextView primaryText;
    public TextView secondaryText;

    /**
     * Either field is null if the inflated layout lacks that id.
     */
    public SimpleTextVH(View itemView) {
        super(itemView);
        primaryText = itemView.findViewById(R.id.text);
        secondaryText = itemView.findViewById(R.id.text2);
    }
}
