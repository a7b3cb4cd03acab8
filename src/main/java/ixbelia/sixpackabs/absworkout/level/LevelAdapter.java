/*
 * Binds a list of thirty-day workout plans to RecyclerView rows, one row per plan plus a footer
 * row at the end. The constructor copies the plans and reads the layout-direction and feature
 * flags. It then calls findCurrentDay, which loads the stored progress map and fixes the
 * highlighted day once. onCreateViewHolder picks the footer or day layout from the view type given
 * by getItemViewType. onBindViewHolder styles each day row from its progress, read through
 * getProgress from the same map. The adapter position serves as the day index for both the
 * progress lookup and the current-day check, so plans are expected in day order.
 */
package ixbelia.sixpackabs.absworkout.level;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.utils.FontManager;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.model.LevelProgress;
import com.cylalor.thirtydaylib.model.WorkoutPlan;

import java.util.ArrayList;
import java.util.HashMap;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.adapter.viewholder.LevelItemNewVH;
import ixbelia.sixpackabs.absworkout.adapter.viewholder.EmptyVH;

public class LevelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the adapter position of a tapped day row; footer rows never report clicks because
     * only day rows get a click handler.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private Context context;
    private ArrayList<WorkoutPlan> levels;
    OnItemClickListener listener;
    /**
     * Index of the highlighted day: 0 or higher for the first unfinished day, or -1 once every day
     * is done; binding compares it directly with row positions.
     */
    private int currentDay = 0;
    private boolean showAll;
    private boolean isPaid;
    /**
     * Comes from a feature flag, not from the layout direction. It switches the current-day row to
     * white text on the selected background and picks the RTL rest icon.
     */
    private boolean isRtl;
    /**
     * Progress records keyed as "startDay-dayIndex"; starts empty and is replaced in
     * findCurrentDay before any row is bound.
     */
    private HashMap<String, LevelProgress> progressMap = new HashMap<>();
    private int startDay = 0;
    private ArrayList<Long> restDays;
    /**
     * Day-row layout, switched to the RTL variant in the constructor when the context's layout
     * direction is right-to-left.
     */
    private int itemLayoutRes = R.layout.item_level;

    public LevelAdapter(Context context, int startDay, boolean showAll, OnItemClickListener listener, ArrayList<WorkoutPlan> levels, ArrayList<Long> restDays) {
        if (LayoutDirectionUtils.isRtl(context)) {
            itemLayoutRes = R.layout.item_level_rtl;
        }
        isRtl = FeatureFlags.getDefaultValue(context) == 1;
        this.context = context;
        this.listener = listener;
        this.startDay = startDay;
        this.showAll = showAll;
        // Both incoming lists are copied into new lists and a null list becomes empty, so
        // getItemCount always has a list to size.
        this.levels = new ArrayList<>();
        if (levels != null) {
            this.levels.addAll(levels);
        }
        isPaid = FeatureFlags.isPremiumPromptEnabled(this.context);
        this.restDays = new ArrayList<>();
        if (restDays != null) {
            this.restDays.addAll(restDays);
        }
        // Must run after context and startDay are set, since both feed the progress lookup and the
        // last-day query.
        findCurrentDay();
    }

    // Moves forward to the first day that is not fully completed; -1 when all 30 days are done.
    private void findCurrentDay() {
        progressMap = ThirtyDayUtils.loadExerciseProgress(context);
        currentDay = ThirtyDayUtils.getLastDay(context, startDay);
        // Example: if the last day is 3, days 3 and 4 are at 100 and day 5 is at 40, the loop
        // stops with currentDay 5. A negative last day falls back to day 0, and a value of 30 or
        // more skips the loop and is kept as is.
        if (currentDay > -1) {
            for (int i = currentDay; i < 30; i++) {
                int progress = getProgress(i);
                if (progress >= 100) {
                    if (i == 29) {
                        currentDay = -1;
                    }
                } else {
                    currentDay = i;
                    break;
                }
            }
        } else {
            currentDay = 0;
        }
    }


    @Override
    public int getItemCount() {
        // One more than the plan count, to make room for the footer; an empty plan list still
        // yields the footer alone.
        return levels.size() + 1;
    }

    // The extra last position is the footer.
    @Override
    public int getItemViewType(int position) {
        if (position == levels.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The footer holder is not a LevelItemNewVH, so footer rows skip all binding.
        if (holder instanceof LevelItemNewVH) {
            WorkoutPlan level = levels.get(position);
            if (level == null) {
                return;
            }

            LevelItemNewVH levelItemVH = (LevelItemNewVH) holder;
            int day = 0;
            // A plan name made only of digits gives a zero-based day label, e.g. name "7" becomes
            // day 6; any other name labels the row as day 0. Progress below is still looked up by
            // position, not by this value.
            if (TextUtils.isDigitsOnly(level.name)) {
                day = Integer.parseInt(level.name) - 1;
            }
            int progress = getProgress(position);
            // A recycled holder may still show the finish or rest icon, the progress bar or a
            // start-button drawable from an earlier row. These are cleared first so the branches
            // below turn on only what this row needs.
            levelItemVH.ivFinish.setVisibility(View.INVISIBLE);
            levelItemVH.ivRest.setVisibility(View.INVISIBLE);
            levelItemVH.progressbar.setVisibility(View.GONE);
            levelItemVH.tvStart.setCompoundDrawables(null, null, null, null);
            // Only the current day is highlighted, and only when showAll is set or isPaid is
            // false; otherwise it gets the same gray styling as every other row.
            if (currentDay == position && (showAll || !isPaid)) {
                levelItemVH.tvDay.setTextColor(context.getResources().getColor(R.color.dark_gray));
                levelItemVH.tvDetail.setTextColor(context.getResources().getColor(R.color.dark_gray));
                levelItemVH.tvDay.setTypeface(FontManager.getInstance().getSelectedTypeface());
                levelItemVH.tvDetail.setTypeface(FontManager.getInstance().getSelectedTypeface());
                levelItemVH.progressbar.setCricleProgressColor(context.getResources().getColor(R.color.dark_gray));
                levelItemVH.progressbar.setCricleColor(0xFFC6CEFF);
                levelItemVH.tvStart.setVisibility(View.VISIBLE);
                levelItemVH.itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_item_level));
                // With the flag on, the highlighted row is drawn inverted: white text and progress
                // on the selected background, and a dark-gray label on the start button.
                if (isRtl) {
                    levelItemVH.tvDay.setTextColor(context.getResources().getColor(R.color.white));
                    levelItemVH.tvDetail.setTextColor(context.getResources().getColor(R.color.white));
                    levelItemVH.progressbar.setCricleProgressColor(context.getResources().getColor(R.color.white));
                    levelItemVH.progressbar.setCricleColor(0x99C6CEFF);
                    levelItemVH.itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_item_level_selected));
                    levelItemVH.tvStart.setBackground(context.getResources().getDrawable(R.drawable.btn_start_day_round_25));
                    levelItemVH.tvStart.setTextColor(context.getResources().getColor(R.color.dark_gray));
                }

            } else {
                levelItemVH.tvStart.setVisibility(View.INVISIBLE);
                levelItemVH.tvDay.setTextColor(Color.DKGRAY);
                levelItemVH.tvDay.setTypeface(FontManager.getInstance().getNormalTypeface());
                levelItemVH.tvDetail.setTypeface(FontManager.getInstance().getNormalTypeface());
                levelItemVH.progressbar.setCricleColor(0x4C888888);
                levelItemVH.tvDetail.setTextColor(context.getResources().getColor(R.color.level_sub_title));
                levelItemVH.progressbar.setCricleProgressColor(context.getResources().getColor(R.color.level_sub_title));
                levelItemVH.itemView.setBackground(context.getResources().getDrawable(R.drawable.bg_item_gray));
            }
            // The rest icon variant follows the isRtl flag, while the side the icon is placed on
            // below follows the actual layout direction.
            int rest = isRtl ? R.drawable.ic_rest_rtl : R.drawable.ic_rest;
            Drawable restDrawable = context.getResources().getDrawable(rest);
            ThirtyDayUtils.setTextOrBlank(levelItemVH.tvDay, ThirtyDayUtils.getDayLabel(context, day));
            // A day without exercise groups is a rest day.
            if (level.groups == null || level.groups.size() <= 0) {
                // A rest day counts as done only at exactly 100. Any other value shows the rest
                // label, as a start button on the current day and as an icon on other rows.
                if (progress != 100) {
                    levelItemVH.tvDetail.setText(context.getString(R.string.rest));
                    if (currentDay == position) {
                        levelItemVH.tvStart.setVisibility(View.VISIBLE);
                        levelItemVH.tvStart.setText(context.getString(R.string.rest));
                        if (LayoutDirectionUtils.isRtl(context)) {
                            levelItemVH.tvStart.setCompoundDrawablesWithIntrinsicBounds(null, null, restDrawable, null);
                        } else {
                            levelItemVH.tvStart.setCompoundDrawablesWithIntrinsicBounds(restDrawable, null, null, null);
                        }
                    } else {
                        levelItemVH.ivRest.setVisibility(View.VISIBLE);
                    }
                } else {
                    levelItemVH.ivFinish.setVisibility(View.VISIBLE);
                    levelItemVH.tvDetail.setText(context.getString(R.string.done));
                }
            } else {
                if (progress >= 100) {
                    levelItemVH.tvDetail.setText(context.getString(R.string.done));
                    levelItemVH.ivFinish.setVisibility(View.VISIBLE);
                } else {
                    // Progress 0 reads "0% complete" on the highlighted current day and an
                    // exercise count, e.g. "8 exercises", on other rows. A value between 1 and 99,
                    // e.g. 40, shows the circular bar at 40 with "40% complete".
                    if (progress == 0) {
                        if (currentDay == position && (showAll || !isPaid)) {
                            levelItemVH.tvDetail.setText(progress + "% " + context.getString(R.string.complete));
                        } else {
                            levelItemVH.tvDetail.setText((level.groups.size()) + " " + context.getString(R.string.exercises));
                        }
                    } else {
                        levelItemVH.progressbar.setVisibility(View.VISIBLE);
                        levelItemVH.progressbar.setProgress(progress);
                        levelItemVH.tvDetail.setText(progress + "% " + context.getString(R.string.complete));
                    }
                }
            }

            // The lambda captures the position bound here, so a tap reports that position to the
            // listener.
            levelItemVH.itemView.setOnClickListener(v -> {
                if (listener == null) {
                    return;
                }
                listener.onItemClick(position);
            });
            // Forces the progress view to redraw with the colors and progress set above.
            levelItemVH.progressbar.invalidate();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // View type 1 is the footer from getItemViewType; every other type inflates the day layout
        // chosen in the constructor.
        if (viewType == 1) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_bottom, viewGroup, false);
            holder = new EmptyVH(view);
        } else {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(itemLayoutRes, viewGroup, false);
            holder = new LevelItemNewVH(view);
        }
        return holder;
    }


    /**
     * Example: with startDay 0, day 4 reads key "0-4"; a day with no record counts as 0 progress.
     */
    private int getProgress(int day) {
        LevelProgress progress = progressMap.get(startDay + "-" + day);
        if (progress != null) {
            return progress.progress;
        } else {
            return 0;
        }
    }

    /**
     * Returns the value fixed at construction; it does not follow progress saved later unless a
     * new adapter is built.
     */
    public int getCurrentDay() {
        return currentDay;
    }

}
