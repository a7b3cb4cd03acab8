/*
 * Stores one workout finished today and checks that the history list shows the calendar, the week
 * range and that workout, with its 600000 ms duration shown as minutes and seconds.
 */
package ixbelia.sixpackabs.absworkout.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ixbelia.sixpackabs.absworkout.R;

@RunWith(RobolectricTestRunner.class)
public class LWHistoryActivityTest {

    @Test
    public void historyListsTheWorkout() {
        long now = System.currentTimeMillis();
        // The first two arguments are the start of today and now; 600000 ms is 10 minutes, which
        // the row must render as 10:00.
        WorkoutDbUtils.insertWorkout(RuntimeEnvironment.getApplication(),
                new TdWorkout(DayTimeUtils.getStartOfDay(now), now, 600000L, 0, 0, 2, 12, 1, "12"));

        LWHistoryActivity activity = Robolectric.buildActivity(LWHistoryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.history_list);
        // the calendar, the week's range, the workout
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(3, adapter.getItemCount());
        // Creating and binding position 2 directly gives the workout row without relying on which
        // rows the list has laid out.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(2));
        adapter.bindViewHolder(row, 2);
        TextView duration = row.itemView.findViewById(R.id.second_text);
        assertEquals("10:00", duration.getText().toString());
    }
}
