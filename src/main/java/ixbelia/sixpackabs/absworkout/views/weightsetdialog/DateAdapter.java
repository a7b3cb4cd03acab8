/*
 * A RecyclerView adapter with one item per day from startDate to endDate inclusive; a day's
 * position is its distance in days from startDate. The selected date is drawn in the active color,
 * dates after maxDate in the unavailable color and the rest in the normal color. Today shows the
 * localized today label instead of a weekday. The range and max-date setters do not notify, so
 * callers such as HorizontalDatePicker call notifyDataSetChanged after them.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.thirtydaylib.utils.FeatureFlags;

import org.joda.time.Days;
import org.joda.time.LocalDate;

import ixbelia.sixpackabs.absworkout.R;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.DateViewHolder> {
    private SelectedDateChangeListener selectedDateListener;
    private Context context;
    private LocalDate startDate;
    private LocalDate endDate;
    private LocalDate selectedDate;
    private LocalDate maxDate;

    public DateAdapter(Context context) {
        // The default range runs from the first day of this year to the first day of next year,
        // with today selected.
        this(context, new LocalDate().withDayOfYear(1), new LocalDate().plusYears(1).withDayOfYear(1), new LocalDate());
    }

    public DateAdapter(Context context, LocalDate startDate, LocalDate endDate, LocalDate selectedDate) {
        this.context = context;
        this.startDate = startDate;
        this.endDate = endDate;
        this.selectedDate = selectedDate;
        // maxDate always starts at today; only setMaxDate changes it.
        this.maxDate = new LocalDate();
    }

    public void setOnDateSelectedListener(SelectedDateChangeListener listener) {
        selectedDateListener = listener;
    }

    public void setEndDate(LocalDate date) {
        endDate = date;
    }

    public void setMaxDate(LocalDate date) {
        maxDate = date;
    }

    public void setSelectedDate(LocalDate date) {
        // The current selection must be non-null because isEqual is called on it. Selecting the
        // same date again does nothing and fires no callback.
        if (!selectedDate.isEqual(date)) {
            LocalDate oldDate = selectedDate;
            int oldIndex = getDayIndex(selectedDate);
            selectedDate = date;
            // Only the old and new rows are rebound, so one loses and the other gains the active
            // color. The listener then gets both dates.
            notifyItemChanged(oldIndex);
            notifyItemChanged(getDayIndex(selectedDate));
            if (selectedDateListener != null)
                selectedDateListener.onDateSelected(oldDate, selectedDate);
        }
    }

    public void setStartDate(LocalDate startDate) {
        this.startDate = startDate;
    }

    @Override
    public int getItemCount() {
        // Both ends are counted: from the 1st to the 3rd of a month gives 2 + 1 = 3 items.
        return Days.daysBetween(startDate, endDate).getDays() + 1;
    }

    public int getDayIndex(LocalDate date) {
        // A date before startDate gives a negative index; a date after endDate gives an index at
        // or past getItemCount.
        return Days.daysBetween(startDate, date).getDays();
    }

    public LocalDate getDateAt(int pos) {
        return startDate.plusDays(pos);
    }

    public LocalDate getSelectedDate() {
        return selectedDate;
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.date_picker_item, viewGroup, false);
        return new DateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DateViewHolder dateViewHolder, int i) {
        LocalDate date = startDate.plusDays(i);
        dateViewHolder.dayText.setText(date.getDayOfMonth() + "");
        // Today is taken at bind time, independent of maxDate.
        if (date.isEqual(new LocalDate())) {
            dateViewHolder.weekdayText.setText(context.getString(R.string.today));
        } else {
            String dayOfWeek = date.dayOfWeek().getAsShortText(context.getResources().getConfiguration().locale);
            dateViewHolder.weekdayText.setText(dayOfWeek);
        }

        // Selection wins over the unavailable color, so a selected date after maxDate still shows
        // as active.
        if (date.isEqual(selectedDate)) {
            int activeColor = R.color.text_date_selected;
            if (FeatureFlags.isNewStyleEnabled(context)) {
                activeColor = R.color.date_active_new;
            }
            dateViewHolder.dayText.setTextColor(context.getResources().getColor(activeColor));
            dateViewHolder.weekdayText.setTextColor(context.getResources().getColor(activeColor));
        } else {
            if (date.isAfter(maxDate)) {
                dateViewHolder.dayText.setTextColor(context.getResources().getColor(R.color.date_unavailable));
                dateViewHolder.weekdayText.setTextColor(context.getResources().getColor(R.color.date_unavailable));
            } else {
                dateViewHolder.dayText.setTextColor(context.getResources().getColor(R.color.date_normal));
                dateViewHolder.weekdayText.setTextColor(context.getResources().getColor(R.color.date_normal));
            }

        }
    }


    public interface SelectedDateChangeListener {
        void onDateSelected(LocalDate oldDate, LocalDate newDate);
    }

    public static class DateViewHolder extends RecyclerView.ViewHolder {
        public TextView dayText;
        public TextView weekdayText;
        public DateViewHolder(View itemView) {
            super(itemView);
            dayText = itemView.findViewById(R.id.day);
            weekdayText = itemView.findViewById(R.id.weekday);
        }
    }
}
