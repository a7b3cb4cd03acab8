/*
 * Holds the views of one day row in a list and passes taps on the row's container to a listener as
 * the row's layout position. The constructor looks up the icon, title, subtitle and round progress
 * bar, and registers itself as the container's click handler. The listener is assigned afterwards
 * by whoever binds the row.
 */
package ixbelia.sixpackabs.absworkout.adapter.viewholder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.views.RoundProgressBar;

public class DayItemVH extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ImageView icon;
    public final ViewGroup container;
    public final TextView titleText;
    public final TextView subtitleText;
    public RoundProgressBar progressView;
    public OnItemClickListener itemClickListener;

    public DayItemVH(View itemView) {
        super(itemView);
        icon = itemView.findViewById(R.id.item_icon);
        container = itemView.findViewById(R.id.rl_day);
        // Registering before itemClickListener is set is harmless, because onClick checks for null
        // and drops taps until a listener exists.
        container.setOnClickListener(this);
        titleText = itemView.findViewById(R.id.txt_title);
        subtitleText = itemView.findViewById(R.id.txt_subtitle);
        progressView = itemView.findViewById(R.id.progressbar);
    }

    /**
     * Only clicks whose view id is the container id reach the listener. getLayoutPosition reports
     * the position as currently laid out, which can differ from the adapter position while updates
     * are pending.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_day && itemClickListener != null) {
            itemClickListener.onItemClick(getLayoutPosition());
        }
    }

    /**
     * Receives the layout position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
