/*
 * A horizontal strip of days: a LinearLayout holding a RecyclerView with a DateAdapter. A tap
 * through DateItemClickListener, or the end of a scroll through DatePickerScrollListener, selects
 * a day and moves it to the center spot via centerOnPosition. Days after maxDate cannot be chosen
 * either way. maxDate lives both here, for the tap and snap checks, and in the adapter, for
 * coloring. Selection changes reach the caller through the listener given to
 * setSelectedDateChangeListener.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import org.joda.time.LocalDate;
import ixbelia.sixpackabs.absworkout.R;

public class HorizontalDatePicker extends LinearLayout {
    RecyclerView.OnScrollListener scrollListener;
    /**
     * Defaults to today; read by DateItemClickListener and selectCenteredDate.
     */
    LocalDate maxDate = new LocalDate();
    private RecyclerView recyclerView;

    public HorizontalDatePicker(Context context) {
        super(context);
        initView();
    }

    public HorizontalDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @TargetApi(value = 11)
    public HorizontalDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.horizontal_date_picker, this, true);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.Adapter adapter = new DateAdapter(getContext());
        recyclerView.setAdapter(adapter);
        int offset = recyclerView.getMeasuredWidth() / 2;
        // Starts the list at the adapter's default selection, today.
        layoutManager.scrollToPositionWithOffset(((DateAdapter) adapter).getDayIndex(((DateAdapter) adapter).getSelectedDate()), offset);
        scrollListener = new DatePickerScrollListener(this);
        recyclerView.addOnScrollListener(scrollListener);
        // Registered after the adapter is set and before children are laid out, so every child
        // gets the click handler when it attaches.
        RecyclerItemClicks.from(recyclerView).setOnItemClickListener(new DateItemClickListener(this));
    }

    void centerOnPosition(RecyclerView recyclerView, int position) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The chosen item's start edge is placed half of the value dpToPx returns for 250 away
        // from the list's start.
        int offset = ThirtyDayUtils.dpToPx(getContext(), 250.0F) / 2;
        // Removed around the jump, so scroll callbacks raised by it do not start another snap.
        this.recyclerView.removeOnScrollListener(scrollListener);
        layoutManager.scrollToPositionWithOffset(position, offset);
        this.recyclerView.addOnScrollListener(scrollListener);
    }

    public void setEndDate(LocalDate endDate) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ((DateAdapter) adapter).setEndDate(endDate);
        // The adapter setters do not notify, so the whole list is rebound here to pick up the new
        // item count.
        adapter.notifyDataSetChanged();
    }


    public void setDateRange(LocalDate startDate, LocalDate endDate) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ((DateAdapter) adapter).setStartDate(startDate);
        ((DateAdapter) adapter).setEndDate(endDate);
        adapter.notifyDataSetChanged();
    }

    public void setMaxDate(LocalDate date) {
        // Stored here for the tap and snap checks and in the adapter for coloring; both must
        // change together.
        maxDate = date;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ((DateAdapter) adapter).setMaxDate(date);
        adapter.notifyDataSetChanged();
    }

    public void setSelectedDateChangeListener(DateAdapter.SelectedDateChangeListener listener) {
        ((DateAdapter) recyclerView.getAdapter()).setOnDateSelectedListener(listener);
    }

    public void setStartDate(LocalDate startDate) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ((DateAdapter) adapter).setStartDate(startDate);
        adapter.notifyDataSetChanged();
    }

    public void setSelectedDate(LocalDate date) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ((DateAdapter) adapter).setSelectedDate(date);
        // The adapter fires the change listener before the strip scrolls to the new index.
        int position = ((DateAdapter) adapter).getDayIndex(((DateAdapter) adapter).getSelectedDate());
        centerOnPosition(recyclerView, position);
    }

    final void selectCenteredDate(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        DateAdapter adapter = (DateAdapter) recyclerView.getAdapter();

        int firstIndex = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastIndex = layoutManager.findLastCompletelyVisibleItemPosition();
        Log.e("HorizontalDatePicker", "First:" + firstIndex + "Last:" + lastIndex);

        int diff = lastIndex - firstIndex;
        // An odd span is made even: first 10 and last 15 give a span of 5, cut to 4, so the center
        // is 12; first 10 and last 16 also give a span of 6 and a center of 13.
        if ((diff & 1) != 0) {
            diff--;
        }

        int newCenter = firstIndex + diff / 2;

        // never snap past the max date
        int endIndex = adapter.getDayIndex(maxDate);
        // With maxDate at index 200 and a computed center of 205, the strip snaps back to 200.
        if (newCenter > endIndex) {
            newCenter = endIndex;
        }
        // Centering runs before selection, so the listener sees the date that ends up in the
        // middle.
        centerOnPosition(recyclerView, newCenter);
        Log.e("HorizontalDatePicker", "NewCenter:" + newCenter);
        LocalDate newDate = adapter.getDateAt(newCenter);
        adapter.setSelectedDate(newDate);
    }
}
