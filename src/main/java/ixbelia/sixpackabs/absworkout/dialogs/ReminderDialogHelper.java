/*
 * Shows a dialog at most once: four preset times and a last no-reminder row, through a radio-style
 * adapter over items. The shown flag is stored before the dialog appears, so closing it without a
 * choice still counts as shown. Row clicks go to RadioItemClickListener, the confirm button goes
 * to ReminderConfirmClickListener along with the dialog, and dismissal goes to
 * ReminderDismissListener.
 */
package ixbelia.sixpackabs.absworkout.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.cylalor.thirtydaylib.utils.AppPrefs;

import java.util.ArrayList;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;
import ixbelia.sixpackabs.absworkout.model.TimeOfDay;
import ixbelia.sixpackabs.absworkout.views.DatePickerDialogBuilder;

/**
 * After a workout, offers a daily reminder time once, to users who have set none themselves. The
 * last row means "no reminder".
 */
public class ReminderDialogHelper {
    ArrayList<TimeOfDay> items = new ArrayList<>();

    public void showReminderIfNeeded(Context ctx) {
        // Either stored flag skips the dialog; both default to false.
        if (SettingsPrefs.getBoolean3(ctx, "has_set_reminder_manually", false)
                || AppPrefs.getBoolean(ctx, "has_show_reminder_dialog", false)) {
            return;
        }
        AppPrefs.putBoolean(ctx, "has_show_reminder_dialog", true);
        items.add(new TimeOfDay(8, 0));
        items.add(new TimeOfDay(12, 0));
        items.add(new TimeOfDay(18, 0));
        items.add(new TimeOfDay(20, 0));
        items.add(new TimeOfDay());
        // size() - 2 is the 20:00 row, the last time before the no-reminder row. It alone starts
        // with is24Hour set.
        items.get(items.size() - 2).is24Hour = true;

        View view = LayoutInflater.from(ctx).inflate(R.layout.dialog_reminder_time, null);
        ListView listView = view.findViewById(R.id.list_view);
        RadioAdapter adapter = new RadioAdapter(this, ctx, items, R.layout.item_radio, ctx);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new RadioItemClickListener(this, adapter));

        DatePickerDialogBuilder builder = new DatePickerDialogBuilder(ctx);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        view.findViewById(R.id.btn_confirm).setOnClickListener(new ReminderConfirmClickListener(this, ctx, dialog));
        dialog.setOnDismissListener(new ReminderDismissListener(ctx));
        dialog.show();
    }

    /**
     * Clears is24Hour on every row, including the no-reminder row.
     */
    void resetSelection() {
        for (TimeOfDay item : items) {
            item.is24Hour = false;
        }
    }
}
