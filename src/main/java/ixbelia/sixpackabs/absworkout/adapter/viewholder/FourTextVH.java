/*
 * Holds four text views looked up by id from the item view, for a row that shows four separate
 * text values.
 */
package ixbelia.sixpackabs.absworkout.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixbelia.sixpackabs.absworkout.R;

public class FourTextVH extends RecyclerView.ViewHolder {
    public TextView firstText;
    public TextView secondText;
    public TextView thirdText;
    public TextView fourthText;

    /**
     * findViewById returns null for an id the inflated layout lacks, so a layout missing any of
     * the four ids leaves that field null.
     */
    public FourTextVH(View itemView) {
        super(itemView);
        firstText = itemView.findViewById(R.id.first_text);
        secondText = itemView.findViewById(R.id.second_text);
        thirdText = itemView.findViewById(R.id.third_text);
        fourthText = itemView.findViewById(R.id.fourth_text);
    }
}
