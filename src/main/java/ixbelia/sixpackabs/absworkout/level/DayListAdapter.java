/*
 * Shows a thirty-day workout plan as a RecyclerView list of day cards followed by one extra footer
 * row. The constructor and updateData copy the plans, then loadProgress reads saved per-day
 * progress, the current week and the last day reached through ThirtyDayUtils and settles nextDay,
 * the first unfinished day. onBindViewHolder looks progress up by adapter position in the current
 * week. It draws a finished, play, rest or progress-ring state and gives the nextDay row the
 * highlighted theme. Clicks go to the listener passed in, which is set on each holder at bind
 * time.
 */
package ixbelia.sixpackabs.absworkout.level;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.thirtydaylib.model.LevelProgress;
import com.cylalor.thirtydaylib.model.WorkoutPlan;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import java.util.ArrayList;
import java.util.HashMap;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.adapter.viewholder.DayItemVH;
import ixbelia.sixpackabs.absworkout.adapter.viewholder.EmptyVH;

public class DayListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private ArrayList<WorkoutPlan> items;
  private ArrayList<Long> timestamps;
  private Context context;
  /**
   * Swapped for the right-to-left layout in the constructor when the context's direction is RTL;
   * onCreateViewHolder inflates whichever layout is set.
   */
  private int layoutRes = R.layout.item_day;

  private DayItemVH.OnItemClickListener listener;
  /**
   * Progress percentages keyed as week plus "-" plus adapter position, for example "1-4"; the
   * whole map is replaced on every loadProgress.
   */
  private HashMap<String, LevelProgress> progressByDay = new HashMap<>();
  private int currentWeek = 0;
  /**
   * Adapter position of the day to highlight, or -1 once every day from the stored last day
   * through day 29 is at 100.
   */
  private int nextDay = 0;

  public DayListAdapter(Context context,
      DayItemVH.OnItemClickListener listener, ArrayList<WorkoutPlan> items,
      ArrayList<Long> timestamps) {
    if (LayoutDirectionUtils.isRtl(context)) {
      layoutRes = R.layout.item_day_rui;
    }
    // Keeps the application context so the adapter holds no reference to the activity that created
    // it.
    this.context = context.getApplicationContext();
    this.listener = listener;
    // Copies the lists so later changes to the caller's lists don't alter what is bound; a null
    // list gives an empty one and only the footer row.
    this.items = new ArrayList<>();
    if (items != null) {
      this.items.addAll(items);
    }
    this.timestamps = new ArrayList<>();
    if (timestamps != null) {
      this.timestamps.addAll(timestamps);
    }
    loadProgress();
  }

  /**
   * Returns 0 when the current week has no entry for this position, so unseen days draw as not
   * started.
   */
  private int getDayProgress(int position) {
    LevelProgress progress = progressByDay.get(currentWeek + "-" + position);
    if (progress != null) {
      return progress.progress;
    } else {
      return 0;
    }
  }

  /**
   * Must run before binding, since both the icon choice and the highlight depend on nextDay and
   * progressByDay. Example: a stored last day of 4, with day 4 at 100 and day 5 at 40, makes
   * nextDay 5.
   */
  private void loadProgress() {
    progressByDay = ThirtyDayUtils.loadExerciseProgress(context);
    currentWeek = ThirtyDayUtils.getLevelPos(context);
    nextDay = ThirtyDayUtils.getCurrentLastDay(context);
    // Any negative stored value starts at day 0 without scanning; a stored value of 30 or more
    // skips the loop and is kept as is.
    if (nextDay > -1) {
      for (int i = nextDay; i < 30; i++) {
        int progress = getDayProgress(i);
        if (progress < 100) {
          nextDay = i;
          break;
        } else if (i == 29 && getDayProgress(i) >= 100) {
          nextDay = -1;
        }
      }
    } else {
      nextDay = 0;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    if (holder instanceof DayItemVH) {
      WorkoutPlan plan = items.get(position);
      DayItemVH vh = (DayItemVH) holder;
      vh.itemClickListener = listener;

      // Plan names are one-based day numbers: the name "7" gives label index 6, and a name with
      // non-digit characters falls back to index 0.
      int day = 0;
      if (TextUtils.isDigitsOnly(plan.name)) {
        day = Integer.parseInt(plan.name) - 1;
      }
      ThirtyDayUtils.setTextOrBlank(vh.titleText, ThirtyDayUtils.getDayLabel(context, day));

      // A plan with no exercise groups is treated as a rest day.
      boolean isRestDay;
      if (plan.groups != null && plan.groups.size() > 0) {
        isRestDay = false;
      } else {
        isRestDay = true;
      }
      // Progress is looked up by adapter position, not by the day number parsed from the name.
      int progress = getDayProgress(position);
      if (isRestDay) {
        // Rest days show the finished icon only at exactly 100, while workout days below use >=
        // 100.
        if (progress == 100) {
          vh.icon.setImageResource(R.drawable.v_finish);
        } else if (nextDay == position) {
          vh.icon.setImageResource(R.drawable.icon_play);
        } else {
          vh.icon.setImageResource(R.drawable.icon_rest);
        }
        vh.progressView.setVisibility(View.GONE);
        vh.icon.setVisibility(View.VISIBLE);
      } else {
        if (progress >= 100) {
          vh.icon.setImageResource(R.drawable.v_finish);
          vh.progressView.setVisibility(View.GONE);
          vh.icon.setVisibility(View.VISIBLE);
        } else {
          vh.progressView.setProgress(progress);
          vh.progressView.setVisibility(View.VISIBLE);
          vh.icon.setVisibility(View.GONE);
        }
      }
      // Colours are set on both branches because holders are recycled and would otherwise keep the
      // previous row's theme.
      if (nextDay == position) {
        vh.container.setBackgroundResource(R.drawable.day_theme_next);
        vh.titleText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        vh.progressView.setCricleColor(context.getResources().getColor(R.color.base_green_19dec27));
        vh.progressView.setCricleProgressColor(context.getResources().getColor(R.color.base_green_95deb6));
        vh.progressView.setTextColor(context.getResources().getColor(R.color.level_item_active_progress_text_color));
      } else {
        vh.container.setBackgroundResource(R.drawable.day_theme_gray);
        vh.titleText.setTextColor(context.getResources().getColor(R.color.base_text_start));
        vh.progressView.setCricleColor(context.getResources().getColor(R.color.level_item_progress_base_color));
        vh.progressView.setCricleProgressColor(context.getResources().getColor(R.color.base_green_20));
        vh.progressView.setTextColor(context.getResources().getColor(R.color.level_item_inactive_progress_text_color));
      }
      // Forces the ring to redraw with the colours just set.
      vh.progressView.invalidate();
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Type 1 is the footer that getItemViewType returns for the row after the last plan.
    if (viewType == 1) {
      View empty = LayoutInflater.from(parent.getContext())
          .inflate(R.layout.item_day_empty, parent, false);
      return new EmptyVH(empty);
    }
    View day = LayoutInflater.from(parent.getContext())
        .inflate(layoutRes, parent, false);
    return new DayItemVH(day);
  }

  @Override
  public int getItemViewType(int position) {
    if (position == items.size()) {
      return 1;
    }
    return 0;
  }

  @Override
  public int getItemCount() {
    // One more than the plan count for the footer row, so an empty list still shows one row.
    return items.size() + 1;
  }

  /**
   * A value of -1 tells the caller that every day is done.
   */
  public int getNextDay() {
    return nextDay;
  }

  /**
   * A null argument keeps the current data for that list. Progress is reloaded before the final
   * notify so rebound rows see fresh values; with both arguments null nothing is notified, even
   * though nextDay may have changed.
   */
  public void updateData(ArrayList<WorkoutPlan> items, ArrayList<Long> timestamps) {
    boolean needNotify = false;
    if (items != null) {
      this.items.clear();
      this.items.addAll(items);
      notifyDataSetChanged();
      needNotify = true;
    }
    if (timestamps != null) {
      this.timestamps.clear();
      this.timestamps.addAll(timestamps);
      needNotify = true;
    }
    loadProgress();
    if (needNotify) {
      notifyDataSetChanged();
    }
  }

}
