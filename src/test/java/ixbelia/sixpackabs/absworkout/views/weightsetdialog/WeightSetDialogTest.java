/*
 * Robolectric tests for WeightSetDialog: each test opens the dialog over a fresh activity with one
 * stored weight for today, drives it through its views and buttons, and checks the shown text, the
 * errors, or the WeightEntry passed to the listener. The main looper is idled after showing and
 * after confirming so queued UI work runs before the assertions.
 */
package ixbelia.sixpackabs.absworkout.views.weightsetdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.thirtydaylib.utils.DayTimeUtils;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.data.WeightStore;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;
import ixbelia.sixpackabs.absworkout.model.WeightEntry;

@RunWith(RobolectricTestRunner.class)
public class WeightSetDialogTest {

    /**
     * Written only by onWeightSaved. JUnit makes a new instance per test, so it starts null and
     * stays null unless a save reaches the listener.
     */
    private WeightEntry saved;

    private WeightSetDialog showDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The unit type is set before the dialog is built. The tests expect the stored value to
        // show as 70 at first and as 154.32 after switching to lb.
        SettingsPrefs.setWeightUnit(activity, 1);
        WeightStore.saveWeight(activity, DayTimeUtils.getStartOfDay(System.currentTimeMillis()), 154.3236);
        WeightSetDialog dialog = new WeightSetDialog(activity, false, new WeightSetDialog.WeightSetListener() {
            public void onDateSelected(LocalDate date) {
            }

            public void onWeightSaved(WeightEntry weight) {
                saved = weight;
            }

            public void onUnitChanged(int unitType) {
            }

            public void cancel() {
            }
        });
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void weightSwitchesBetweenKgAndLbAndIsSavedInKg() {
        WeightSetDialog dialog = showDialog();
        assertEquals("70", dialog.weightInput.getText().toString());

        dialog.findViewById(R.id.weight_unit_lb_layout).performClick();
        assertEquals("154.32", dialog.weightInput.getText().toString());
        dialog.findViewById(R.id.weight_unit_kg_layout).performClick();
        assertEquals("70", dialog.weightInput.getText().toString());

        dialog.weightInput.setText("80");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The entry holds the value typed in the kg view, so 80 typed means 80 saved. The
        // tolerance absorbs floating-point rounding.
        assertEquals(80.0, saved.weight, 1e-9);
    }

    @Test
    public void emptyWeightIsTurnedDown() {
        WeightSetDialog dialog = showDialog();
        dialog.weightInput.setText("");
        // Clearing the text disables the OK button and sets the layout error at once, before any
        // confirm.
        assertFalse(dialog.okButton.isEnabled());
        assertEquals(dialog.getContext().getString(R.string.tw__weight_invalid), dialog.inputLayout.getError().toString());

        // Called directly because the disabled button can't be clicked. It should show a toast and
        // leave saved null.
        dialog.confirmWeight();
        assertEquals(dialog.getContext().getString(R.string.cannot_be_empty), ShadowToast.getTextOfLatestToast());
        assertNull(saved);
    }

    @Test
    public void weightIsSavedForTheDayTappedInTheWeek() {
        WeightSetDialog dialog = showDialog();
        RecyclerView days = dialog.datePicker.findViewById(R.id.recycler_view);
        days.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        days.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.weightInput.setText("80");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Joda numbers Monday as 1 and Sunday as 7, so this is the Sunday before today. For a
        // Wednesday (3), 3 days back is Sunday. The test expects the first day in the week list to
        // be that Sunday.
        LocalDate sunday = new LocalDate().minusDays(new LocalDate().getDayOfWeek());
        assertEquals(DayTimeUtils.getStartOfDay(sunday.toDate().getTime()), saved.date);
    }
}
