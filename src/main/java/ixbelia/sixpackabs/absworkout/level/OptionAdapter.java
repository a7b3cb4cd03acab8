/*
 * Feeds a ListView of ProgressStats rows. Each row renders as a header, a plan-selection section,
 * a premium price row, or a plain row with an optional switch. A new row view is inflated from one
 * of four layouts, chosen by layout direction and night mode. Its child views are cached in a
 * ViewHolder stored as the view's tag, so recycled rows skip the lookups. getView first shows
 * exactly one of the four blocks for the item's type, then applies the subtitle, icon and dividers
 * shared by every type, while isEnabled keeps header rows from being selectable.
 */
package ixbelia.sixpackabs.absworkout.level;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.cylalor.thirtydaylib.utils.IabManager;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.cylalor.thirtydaylib.utils.FeatureFlags;

import java.util.ArrayList;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.model.ProgressStats;

public class OptionAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ProgressStats> items;
    /**
     * Read once in the constructor. It selects the night layouts and changes switch colors and
     * divider placement, so a mode change needs a new adapter.
     */
    private boolean isNight;
    /**
     * Chooses the check image for section rows: 0 gives ic_pre and 1 gives ic_check, while any
     * other value leaves whatever image the recycled view already had.
     */
    private int iconStyle = 0;

    public OptionAdapter(Context context, ArrayList<ProgressStats> items) {
        this.context = context;
        // The caller's list is kept, not copied, so changes made to it appear after
        // notifyDataSetChanged.
        this.items = items;
        isNight = FeatureFlags.isNightMode(context);
    }


    public int getCount() {
        return items.size();
    }


    public Object getItem(int position) {
        return items.get(position);
    }


    public long getItemId(int position) {
        // Row ids are just positions, so an id does not follow an item when the list changes.
        return position;
    }


    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        View v = convertView;
        ViewHolder holder;

        // The layout is chosen only when inflating; a recycled view keeps the layout it was made
        // with, which stays correct because isNight is fixed for the adapter.
        if (v == null) {
            if (!LayoutDirectionUtils.isRtl(context)) {
                if (isNight) {
                    v = LayoutInflater.from(context).inflate(
                            R.layout.progress_item_night, null);
                } else {
                    v = LayoutInflater.from(context).inflate(R.layout.progress_item,
                            null);
                }
            } else {
                if (isNight) {
                    v = LayoutInflater.from(context).inflate(
                            R.layout.progress_item_rtl_night, null);
                } else {
                    v = LayoutInflater.from(context).inflate(R.layout.progress_item_rtl,
                            null);
                }
            }
            // Every layout variant must supply these ids, since the branches below use each field
            // without a null check.
            holder = new ViewHolder();
            holder.headerTitle = (TextView) v.findViewById(R.id.fragment_progress_header);
            holder.rowLayout = (RelativeLayout) v.findViewById(R.id.progress_item_row);
            holder.rowTitle = (TextView) v.findViewById(R.id.progress_item_title);
            holder.switchContainer = (RelativeLayout) v.findViewById(R.id.progress_item_switch_container);
            holder.switchView = (SwitchCompat) v.findViewById(R.id.progress_item_switch);
            holder.subtitle = (TextView) v.findViewById(R.id.progress_item_subtitle);
            holder.iconView = (ImageView) v.findViewById(butterknife.R.id.icon);
            holder.sectionLayout = (LinearLayout) v.findViewById(R.id.fragment_progress_sections);

            holder.arrowView = (ImageView) v.findViewById(R.id.item_arrow_iv);
            holder.itemTitle = (TextView) v.findViewById(R.id.item_title_tv);
            holder.itemValue = (TextView) v.findViewById(R.id.item_value_tv);
            holder.checkView = (ImageView) v.findViewById(R.id.check_view);

            holder.priceLayout = (RelativeLayout) v.findViewById(R.id.fragment_progress_premium_item);
            holder.priceName = (TextView) v.findViewById(R.id.item_price_name_tv);
            holder.priceValue = (TextView) v.findViewById(R.id.item_price_value_tv);

            holder.oldPrice = (TextView) v.findViewById(R.id.old_price_tv);
            holder.newPrice = (TextView) v.findViewById(R.id.new_price_tv);

            holder.dividerTop = v.findViewById(R.id.divider_top);
            holder.dividerBottom = v.findViewById(R.id.divider_bottom);

            // Storing the holder as the tag lets the else branch reuse it for recycled views.
            v.setTag(holder);
        } else {
            holder = (ViewHolder) v.getTag();
        }

        ProgressStats item = items.get(position);

        // Type 5: header, 6: section, 7: premium price row, otherwise a plain row.
        if (item.getType() == 5) {
            // Each type branch sets the visibility of all four blocks, because a recycled view may
            // have shown a different type before.
            holder.headerTitle.setVisibility(View.VISIBLE);
            holder.rowLayout.setVisibility(View.GONE);
            holder.sectionLayout.setVisibility(View.GONE);
            holder.priceLayout.setVisibility(View.GONE);

            holder.headerTitle.setText(item.getTitle());
            // In night mode the header's top divider stays hidden, because the divider step at the
            // end skips night-mode headers.
            if (isNight) {
                holder.dividerTop.setVisibility(View.GONE);
            } else {
                holder.dividerTop.setVisibility(View.VISIBLE);
            }

        } else if (item.getType() == 6) {
            holder.headerTitle.setVisibility(View.GONE);
            holder.rowLayout.setVisibility(View.GONE);
            holder.priceLayout.setVisibility(View.GONE);
            holder.sectionLayout.setVisibility(View.VISIBLE);
            // A non-empty selection marks the plan as chosen: arrow and check are shown and the
            // value uses the c_855eea color. Without a selection the gray arrow is used and the
            // check is hidden.
            if (!TextUtils.isEmpty(item.getSelection())) {
                holder.arrowView.setVisibility(View.VISIBLE);
                holder.arrowView.setImageResource(R.drawable.ic_chevron_right);
                holder.checkView.setVisibility(View.VISIBLE);
                holder.itemValue.setTextColor(context.getResources().getColor(R.color.c_855eea));
            } else {
                holder.arrowView.setImageResource(R.drawable.ic_chevron_right_gray);
                holder.checkView.setVisibility(View.GONE);
                holder.itemValue.setTextColor(context.getResources().getColor(R.color.c_5e7ee5));
            }
            // An empty title falls back to the start string.
            if (!TextUtils.isEmpty(item.getTitle())) {
                holder.itemTitle.setText(item.getTitle());
            } else {
                holder.itemTitle.setText(context.getString(R.string.start));
            }
            if (!TextUtils.isEmpty(item.getDetail())) {
                holder.itemValue.setText(item.getDetail());
            } else {
                // If there is no subtitle but there is a selection, itemValue is cleared.
                if (TextUtils.isEmpty(item.getSelection())) {
                    holder.itemValue.setText(context.getString(R.string.choose_workout_plan));
                } else {
                    holder.itemValue.setText("");
                }
            }
            if (iconStyle == 0) {
                holder.checkView.setImageResource(R.drawable.ic_pre);
            } else if (iconStyle == 1) {
                holder.checkView.setImageResource(R.drawable.ic_check);
            }

        } else if (item.getType() == 7) {
            holder.headerTitle.setVisibility(View.GONE);
            holder.rowLayout.setVisibility(View.GONE);
            holder.sectionLayout.setVisibility(View.GONE);
            holder.priceLayout.setVisibility(View.VISIBLE);

            holder.priceName.setText(item.getTitle());
            holder.priceValue.setText(item.getDetail());
            Log.e("--price--", IabManager.getNewPrice(context) + "--" + IabManager.getOldPrice(context));
            holder.newPrice.setText(IabManager.getNewPrice(context));
            holder.oldPrice.setText(IabManager.getOldPrice(context));
            // setFlags replaces the whole paint flag set, so anti-aliasing is switched back on
            // afterwards; the strike-through marks the old price.
            holder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.oldPrice.getPaint().setAntiAlias(true);
        } else {
            holder.headerTitle.setVisibility(View.GONE);
            holder.rowLayout.setVisibility(View.VISIBLE);
            holder.sectionLayout.setVisibility(View.GONE);
            holder.priceLayout.setVisibility(View.GONE);

            holder.rowTitle.setText(item.getTitle());
            // A row with a detail line gets a 60dp minimum height and one without gets 50dp, both
            // converted to pixels for the current density.
            if (TextUtils.isEmpty(item.getDetail())) {
                holder.rowLayout
                        .setMinimumHeight(ThirtyDayUtils.dpToPx(context, 50.0F));
            } else {
                holder.rowLayout
                        .setMinimumHeight(ThirtyDayUtils.dpToPx(context, 60.0F));
            }
            // Only type 2 shows the switch container. Other types hide it.
            switch (item.getType()) {
                case 0:
                    holder.switchContainer.setVisibility(View.GONE);

                    break;
                case 2:
                    holder.switchContainer.setVisibility(View.VISIBLE);
                    holder.switchView.setVisibility(View.VISIBLE);

                    // Unchecked colors are gray; checked colors are blue, a darker blue in night
                    // mode. The track keeps alpha 0x40, so it is a translucent form of the thumb
                    // color, and MULTIPLY tints the existing drawables.
                    int color = 0xFFDFDFDF;
                    int thumbColor = 0xFF969696;
                    try {
                        if (item.isChecked()) {
                            if (isNight) {
                                color = 0x400A2AAC;
                                thumbColor = 0xFF0A2AAC;
                            } else {
                                color = 0x400086FF;
                                thumbColor = 0xFF0086FF;
                            }
                        }

                        holder.switchView.getThumbDrawable()
                                .setColorFilter(thumbColor, PorterDuff.Mode.MULTIPLY);
                        holder.switchView.getTrackDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.v("RADIOBUGTONS", "position = " + position
                            + ", isChecked = " + item.isChecked());
                    // Re-attach the switch so the checked state is applied without animation.
                    ViewGroup parent = holder.switchContainer;
                    parent.removeView(holder.switchView);
                    holder.switchView
                            .setChecked(item.isChecked());

                    parent.addView(holder.switchView);
                    // The subtitle step below shows it again whenever the item has a detail.
                    holder.subtitle.setVisibility(View.GONE);
                    break;
                default:
                    holder.switchContainer.setVisibility(View.GONE);
                    break;

            }
        }

        // Runs for every type, so a header or price item that has a detail also shows the subtitle
        // view.
        if (!item.getDetail().equals("")) {
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(item.getDetail());
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }

        // An icon id of 0 means no icon and hides the view.
        if (item.getIcon() != 0) {
            holder.iconView.setVisibility(View.VISIBLE);
            holder.iconView.setImageResource(item.getIcon());
        } else {
            holder.iconView.setVisibility(View.GONE);
        }

        // Night-mode headers are skipped so that the header branch's hidden top divider stays
        // hidden. Otherwise, a wanted divider in day mode shows only the bottom line; in night
        // mode, or when no divider is wanted, only the top line shows.
        if (!isNight || item.getType() != 5) {
            if (item.isShowDivider()) {
                if (!isNight) {
                    holder.dividerBottom.setVisibility(View.VISIBLE);
                    holder.dividerTop.setVisibility(View.GONE);
                } else {
                    holder.dividerBottom.setVisibility(View.GONE);
                    holder.dividerTop.setVisibility(View.VISIBLE);
                }
            } else {
                holder.dividerBottom.setVisibility(View.GONE);
                holder.dividerTop.setVisibility(View.VISIBLE);
            }
        }
        return v;
    }

    /**
     * Caches the child views of one inflated row so getView can reuse them without further
     * lookups.
     */
    class ViewHolder {
        private TextView headerTitle;
        private RelativeLayout rowLayout;
        private TextView rowTitle;
        private TextView subtitle;
        private RelativeLayout switchContainer;
        private SwitchCompat switchView;
        private ImageView iconView;
        private LinearLayout sectionLayout;
        private ImageView arrowView;
        private TextView itemTitle;
        private TextView itemValue;
        private ImageView checkView;
        private RelativeLayout priceLayout;
        private TextView priceName;
        private TextView priceValue;
        private TextView oldPrice;
        private TextView newPrice;
        private View dividerTop;
        private View dividerBottom;
    }

    @Override
    public void notifyDataSetChanged() {
        // Only forwards to the base class.
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows are not clickable or selectable in the list.
        return (items.get(position).getType() != 5);
    }

}
