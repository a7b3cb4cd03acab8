/*
 * Checks the unit settings screen. It starts by showing lb and ft · in. Picking an option from
 * each row's list dialog must both store the option's index in SettingsPrefs and update the row's
 * text.
 */
package ixbelia.sixpackabs.absworkout.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;

@RunWith(RobolectricTestRunner.class)
public class UnitActivityTest {

    /**
     * Opens the row's dialog and clicks the item at position option in the newest dialog's list.
     * It then idles the main looper so the choice is stored and shown before the caller asserts.
     */
    private static void choose(UnitActivity activity, int row, int option) {
        activity.findViewById(row).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(option), option, option);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void chosenUnitsAreStoredAndShown() {
        UnitActivity activity = Robolectric.buildActivity(UnitActivity.class).setup().get();
        TextView weight = activity.findViewById(R.id.tv_weight_unit);
        TextView height = activity.findViewById(R.id.tv_height_unit);
        // With nothing stored the defaults are lb and ft · in; below, index 1 becomes kg and index
        // 0 becomes cm.
        assertEquals("lb", weight.getText().toString());
        assertEquals("ft · in", height.getText().toString());

        choose(activity, R.id.ly_weight_unit, 1);
        assertEquals(1, SettingsPrefs.getWeightUnit(activity));
        assertEquals("kg", weight.getText().toString());

        choose(activity, R.id.ly_height_unit, 0);
        assertEquals(0, SettingsPrefs.getHeightUnit(activity));
        assertEquals("cm", height.getText().toString());
    }
}
