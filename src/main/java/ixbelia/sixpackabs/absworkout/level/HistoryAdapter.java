/*
 * Shows workout history as a list of mixed rows chosen by each record's getValue: 0 inflates a
 * calendar view, 1 a date-range summary, and any other value a finished-workout card. The records
 * list is held as passed in, not copied. Binding casts each record to the type its row needs,
 * WorkoutRange or TdWorkout, and formats dates, durations and calories through private helpers.
 * formatDate shares one static date formatter across all instances.
 */
package ixbelia.sixpackabs.absworkout.level;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.thirtydaylib.db.WorkoutResources;
import com.cylalor.thirtydaylib.model.RecordBase;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.model.WorkoutRange;
import com.cylalor.thirtydaylib.utils.CalorieUtils;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.adapter.viewholder.FourTextVH;
import ixbelia.sixpackabs.absworkout.adapter.viewholder.HistoryCalendarVH;
import ixbelia.sixpackabs.absworkout.adapter.viewholder.SimpleTextVH;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private ArrayList<RecordBase> items = new ArrayList();
  private Context context;
  /**
   * Built lazily by formatDate with the locale in effect at the first call, then reused by every
   * instance.
   */
  public static SimpleDateFormat dateFormat;

  public HistoryAdapter(Context context, ArrayList<RecordBase> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    RecordBase item = items.get(position);
    // A null record leaves the row unbound.
    if (item == null) {
      return;
    }

    if (holder instanceof HistoryCalendarVH) {
      HistoryCalendarVH vh = (HistoryCalendarVH) holder;
      vh.setupViews(context);

    } else if (holder instanceof SimpleTextVH) {
      SimpleTextVH vh = (SimpleTextVH) holder;
      WorkoutRange range = (WorkoutRange) item;
      ThirtyDayUtils.setTextOrBlank(vh.primaryText, formatDateRange(range.getStart(), range.getEnd()));
      // Picks between two strings by whether the status count exceeds 1, then shows the count, the
      // word and the formatted update time.
      String word = range.getStatus() > 1 ? context.getResources()
          .getString(R.string.records_tomorrow) :
          context.getResources().getString(R.string.records_today);
      ThirtyDayUtils.setTextOrBlank(vh.secondaryText, range.getStatus() + " "
          + word + " " + formatDuration(range.getUpdateTime()));

    } else if (holder instanceof FourTextVH) {
      FourTextVH vh = (FourTextVH) holder;
      TdWorkout record = (TdWorkout) item;
      // Round labels are one-based, so record day 0 prints as round 1.
      vh.firstText.setText(
          WorkoutResources.getLevelName(context, record.getLevel())
              + " " + formatRoundLabel(record.getDay()));
      vh.secondText.setText(formatDuration(record.getDuring()) + "");
      vh.fourthText.setVisibility(View.VISIBLE);
      vh.fourthText.setText(formatCalories(record.getDuring(), record.getDayNumber()));
      long time = record.getEndTime();
      Locale locale = context.getResources().getConfiguration().locale;

      // German uses the 24-hour time format
      String lang = locale.getLanguage();
      // Other languages get the 12-hour pattern with an AM/PM marker, placed on a line below the
      // locale's date pattern.
      String format = "h:mma";
      if (lang != null && TextUtils.equals(lang.toLowerCase(), "de")) {
        format = "HH:mm";
      }

      String dateFormatStr =
          LayoutDirectionUtils.getDatePattern(locale) + "\n" + format;
      // A new formatter is built on each bind, unlike in formatDate, so the pattern follows the
      // current locale.
      String sdr = new SimpleDateFormat(dateFormatStr, locale).format(
          new Date(time));
      vh.thirdText.setText(sdr);
    }
  }

  @Override
  public int getItemViewType(int position) {
    // The record's value must match the cases in onCreateViewHolder; anything other than 0 or 1 is
    // treated as a workout record.
    return items.get(position).getValue();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 0:
        View calendar = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_history_calendar, parent, false);
        return new HistoryCalendarVH(calendar);
      case 1:
        View simple = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simple_text, parent, false);
        return new SimpleTextVH(simple);
    }

    View fourText = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_four_text, parent, false);
    FourTextVH viewHolder = new FourTextVH(fourText);
    return viewHolder;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Converts the zero-based day to the one-based number the string resource shows.
   */
  private String formatRoundLabel(int lastDay) {
    return context.getResources().getString(R.string.round, "" + (lastDay + 1));
  }

  /**
   * Both ends are cut to the start of their day before formatting.
   */
  private String formatDateRange(long start, long end) {
    return String.format("%s - %s", formatDate(DayTimeUtils.getStartOfDay(start)),
        formatDate(DayTimeUtils.getStartOfDay(end)));
  }

  /**
   * Rounds the calculated calories to a whole number before appending the unit string.
   */
  private String formatCalories(long during, int step) {
    return (Math.round(CalorieUtils.calculateCalories(context, during, step)) + " " + context
        .getString(R.string.kcal));
  }

  /**
   * Once the static formatter exists, a later locale change does not affect it.
   */
  private String formatDate(long dayId) {
    Calendar c = Calendar.getInstance();
    c.setTimeInMillis(dayId);
    if (dateFormat == null) {
      Locale locale = context.getResources().getConfiguration().locale;
      dateFormat = new SimpleDateFormat(LayoutDirectionUtils.getDatePattern(locale), locale);
    }
    return dateFormat.format(c.getTime());
  }

  /**
   * Converts milliseconds to [h:]mm:ss, with hours shown only when non-zero and unpadded:
   * 3,725,000 gives 1:02:05 and 65,000 gives 01:05. Locale.ENGLISH keeps the digits ASCII.
   */
  private String formatDuration(long during) {
    long sec = during / 1000;
    long h = sec / (60 * 60);
    StringBuilder duration = new StringBuilder();
    if (h > 0) {
      duration.append(h + ":");
      sec %= (60 * 60);
    }
    long m = sec / 60;
    sec = sec % 60;
    duration.append(String.format(Locale.ENGLISH, "%02d:%02d", m, sec));
    return duration.toString();
  }

}
