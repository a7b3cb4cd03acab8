/*
 * Holds one level-list row's six views. ButterKnife.bind in the constructor fills every field
 * through the binding class LevelItemNewVH_ViewBinding.
 */
package ixbelia.sixpackabs.absworkout.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import ixbelia.sixpackabs.absworkout.views.RoundProgressBar;

public class LevelItemNewVH extends RecyclerView.ViewHolder {
    public TextView tvDay;
    public RoundProgressBar progressbar;
    public TextView tvDetail;
    public ImageView ivFinish;
    public ImageView ivRest;
    public TextView tvStart;

    public LevelItemNewVH(View itemView) {
        super(itemView);
        // The fields stay null until bind returns. Binding fails if a required view id is missing
        // from the layout.
        ButterKnife.bind(this, itemView);
    }
}
