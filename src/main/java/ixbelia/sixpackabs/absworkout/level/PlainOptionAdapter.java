/*
 * Feeds a ListView of ProgressStats rows in a simpler style. A type 5 item becomes an upper-case
 * header; any other item becomes a row with a title, a switch for type 2, an optional subtitle and
 * an optional icon. New row views come from a plain or RTL layout chosen by layout direction, with
 * child views cached in a ViewHolder tag for reuse. isEnabled keeps header rows from being
 * selectable.
 */
package ixbelia.sixpackabs.absworkout.level;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;

import java.util.ArrayList;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.model.ProgressStats;

public class PlainOptionAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ProgressStats> items;

    public PlainOptionAdapter(Context context, ArrayList<ProgressStats> items) {
        this.context = context;
        // The list is held by reference, so callers change rows through it and then notify the
        // adapter.
        this.items = items;
    }


    public int getCount() {
        return items.size();
    }


    public Object getItem(int position) {
        return items.get(position);
    }


    public long getItemId(int position) {
        return position;
    }


    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View v = convertView;
        ViewHolder holder;
        if (v == null) {
            if (!LayoutDirectionUtils.isRtl(context)) {
                v = LayoutInflater.from(context).inflate(R.layout.progress_item_plain, null);
            } else {
                v = LayoutInflater.from(context).inflate(R.layout.progress_item_plain_rtl, null);
            }
            holder = new ViewHolder();
            holder.headerTitle = (TextView) v.findViewById(R.id.fragment_progress_header);
            holder.rowLayout = (RelativeLayout) v.findViewById(R.id.progress_item_row);
            holder.rowTitle = (TextView) v.findViewById(R.id.progress_item_title);
            holder.switchContainer = (RelativeLayout) v.findViewById(R.id.progress_item_switch_container);
            holder.switchView = (SwitchCompat) v.findViewById(R.id.progress_item_switch);
            holder.subtitle = (TextView) v.findViewById(R.id.progress_item_subtitle);
            holder.iconView = (ImageView) v.findViewById(butterknife.R.id.icon);
            // The tag lets recycled views reuse the children looked up here.
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        ProgressStats item = items.get(position);

        // Type 5 is a header row.
        if (item.getType() == 5) {
            // The header and row blocks are toggled together so a recycled view shows only one of
            // them.
            holder.headerTitle.setVisibility(View.VISIBLE);
            holder.rowLayout.setVisibility(View.GONE);

            // Upper-casing uses the default locale.
            holder.headerTitle.setText(item.getTitle().toUpperCase());
        } else {
            holder.headerTitle.setVisibility(View.GONE);
            holder.rowLayout.setVisibility(View.VISIBLE);
            holder.rowTitle.setText(item.getTitle());
            switch (item.getType()) {
                case 0:
                    holder.switchContainer.setVisibility(View.GONE);
                    break;
                case 2:
                    holder.switchContainer.setVisibility(View.VISIBLE);
                    holder.switchView.setVisibility(View.VISIBLE);
                    Log.v("RADIOBUGTONS", "position = " + position + ", isChecked = " + item.isChecked());
                    // The switch is detached, set and attached again, as for type 2 rows in
                    // OptionAdapter, so the row shows its item's checked state at once.
                    ViewGroup parent = holder.switchContainer;
                    parent.removeView(holder.switchView);
                    holder.switchView.setChecked(item.isChecked());
                    parent.addView(holder.switchView);
                    // Hidden here but shown again below when the item has a detail.
                    holder.subtitle.setVisibility(View.GONE);
                    break;
            }
        }

        // Applies to header items too, so a header with a detail also shows the subtitle view.
        if (!item.getDetail().equals("")) {
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(item.getDetail());
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }
        // An icon id of 0 hides the icon view.
        if (item.getIcon() != 0) {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(item.getIcon());
        } else {
            holder.iconView.setVisibility(View.GONE);
        }
        return v;
    }

    class ViewHolder {
        private TextView headerTitle;
        private RelativeLayout rowLayout;
        private TextView rowTitle;
        private TextView subtitle;
        private SwitchCompat switchView;
        private ImageView iconView;
        private RelativeLayout switchContainer;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows are not clickable or selectable in the list.
        return (items.get(position).getType() != 5);
    }

}
