/*
 * Drives the weight and height calendar screen under Robolectric with kg and cm units stored
 * beforehand. It first checks the empty state: the chart has no line data and the current weight
 * reads 0.00 kg. It then enters 70 and 175 through the height dialog and checks the BMI text and
 * the chart's first point.
 */
package ixbelia.sixpackabs.absworkout.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import chart.data.Entry;
import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.fragment.WeightChartFragment;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;

@RunWith(RobolectricTestRunner.class)
public class LWCalendarActivityTest {

    @Test
    public void enteredWeightAndHeightUpdateBmiAndChart() {
        // Units are stored before the activity is built so the screen picks them up on creation;
        // UnitActivityTest shows index 1 as kg and index 0 as cm.
        SettingsPrefs.setWeightUnit(RuntimeEnvironment.getApplication(), 1);
        SettingsPrefs.setHeightUnit(RuntimeEnvironment.getApplication(), 0);
        LWCalendarActivity activity = Robolectric.buildActivity(LWCalendarActivity.class).setup().get();
        // Idling the main looper lets queued main-thread work run before the fragment and its
        // views are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // with no weight stored the chart is empty and its labels are filled in
        WeightChartFragment chart = (WeightChartFragment) activity.getSupportFragmentManager().findFragmentByTag("WeightChartFragment");
        assertNull(chart.getView().<chart.charts.CombinedChart>findViewById(R.id.weight_chart).getLineData());
        assertEquals("0.00 kg", ((TextView) activity.findViewById(R.id.weight_current)).getText().toString());

        activity.findViewById(R.id.heightContainer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("InputWeightHeightDialog")).getDialog();
        ((EditText) dialog.findViewById(R.id.input_weight)).setText("70");
        ((EditText) dialog.findViewById(R.id.input_height_cm)).setText("175");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // BMI is weight over height squared: 70 / (1.75 × 1.75) = 22.857…, shown to one decimal as
        // 22.9.
        assertEquals("22.9", ((TextView) activity.findViewById(R.id.txtBMIValue)).getText().toString());
        // a(0).m().get(0) is the first entry of the first line data set, and its value must be the
        // 70 kg just entered.
        Entry entry = chart.getView().<chart.charts.CombinedChart>findViewById(R.id.weight_chart)
                .getLineData().a(0).m().get(0);
        assertEquals(70f, entry.b(), 0.01f);
    }
}
