/*
 * Binds the shared list of Reminder objects to rows that show a zero-padded time, an on/off
 * switch, a comma-separated list of repeat days and a delete icon. Each row's click handlers are
 * small listener classes that hold this adapter and change its list directly. Each edit path then
 * calls saveReminders, notifyDataSetChanged and AlarmScheduler.refreshReminders, so the stored
 * copy, the screen and the alarms follow the list. The context field and lastClickTime are also
 * shared with those listeners.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.app.TimePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.AppPrefs;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;

import org.json.JSONArray;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;
import ixbelia.sixpackabs.absworkout.views.DatePickerDialogBuilder;

public class ReminderAdapter extends BaseAdapter {
    Context context;
    /**
     * Time of the last time change that was applied; TimeSetListener uses it to drop callbacks
     * that come within one second of each other.
     */
    long lastClickTime;
    /**
     * The caller's list, kept as given, so edits here show up in the caller's list and the
     * listeners change it in place.
     */
    ArrayList<Reminder> reminders;

    public ReminderAdapter(Context context, ArrayList<Reminder> arrayList) {
        this.lastClickTime = 0;
        this.context = context;
        this.reminders = arrayList;
    }

    public int getCount() {
        // A null list shows as an empty list instead of throwing.
        return this.reminders != null ? this.reminders.size() : 0;
    }

    public Object getItem(int position) {
        return this.reminders.get(position);
    }

    public long getItemId(int position) {
        // Positions stand in for ids, so an id no longer points to the same reminder once the list
        // is sorted or an item is removed.
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Rows are inflated only when there is no recycled view, and every listener below is
            // replaced on each bind so a reused row never acts on a reminder from an earlier
            // position.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_reminder, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.tv_time);
        SwitchCompat switchView = (SwitchCompat) convertView.findViewById(R.id.switch_btn);
        TextView tvRepeat = (TextView) convertView.findViewById(R.id.tv_repeat);
        View repeatContainer = convertView.findViewById(R.id.repeat_container);
        ImageView imgViewDelete = (ImageView) convertView.findViewById(R.id.btn_delete);
        Reminder reminder = (Reminder) this.reminders.get(position);
        // Values below 10 get a leading zero, so hour 7 and minute 5 show as "07:05".
        textView.setText((reminder.hour > 9 ? Integer.valueOf(reminder.hour) : "0" + reminder.hour) + ":" + (reminder.minute > 9 ? Integer.valueOf(reminder.minute) : "0" + reminder.minute));
        switchView.setChecked(reminder.selected);
        String repeatStr = "";
        // Short day names are taken from repeat_list_short by the same index as repeat, and each
        // selected day adds a name followed by ", ".
        for (int i = 0; i < reminder.repeat.length; i++) {
            if (reminder.repeat[i]) {
                repeatStr = repeatStr + this.context.getResources().getStringArray(R.array.repeat_list_short)[i] + ", ";
            }
        }
        // Cuts the last ", ", so two selected days A and B give "A, B". With no day selected the
        // text stays empty.
        if (repeatStr.length() > 0) {
            repeatStr = repeatStr.substring(0, repeatStr.length() - 2);
        }
        tvRepeat.setText(repeatStr);
        switchView.setOnClickListener(new ToggleReminderListener(this, switchView, reminder));
        textView.setOnClickListener(new TimeTextClickListener(this, textView, reminder));
        repeatContainer.setOnClickListener(new RepeatClickListener(this, reminder));
        imgViewDelete.setOnClickListener(new DeleteClickListener(this, reminder));
        return convertView;
    }

    /**
     * Writes every reminder as one JSON array string under the "reminders" key, replacing the
     * earlier value, and marks the reminders as set by hand.
     */
    public void saveReminders() {
        JSONArray remindersJsonList = new JSONArray();
        Iterator it = this.reminders.iterator();
        while (it.hasNext()) {
            remindersJsonList.put(((Reminder) it.next()).toJson());
        }
        AppPrefs.putString(this.context, "reminders", remindersJsonList.toString());
        // The flag is written only the first time and is never cleared here.
        if (!SettingsPrefs.getBoolean3(this.context, "has_set_reminder_manually", false)) {
            SettingsPrefs.putBoolean3(this.context, "has_set_reminder_manually", true);
        }
    }

    /**
     * Opens a 24-hour time picker set to the reminder's current time. The chosen time is applied
     * by TimeSetListener, and the textView argument is not used.
     */
    void showTimePicker(TextView textView, Reminder reminder) {
        Calendar calendar = Calendar.getInstance();
        try {
            // The fields 11, 12 and 13 are Calendar.HOUR_OF_DAY, MINUTE and SECOND. Because
            // Calendar is lenient by default, an unset hour of -1 rolls back to 23 of the day
            // before, so the picker opens at 23 instead of failing.
            calendar.setTimeInMillis(System.currentTimeMillis());
            calendar.set(11, reminder.hour);
            calendar.set(12, reminder.minute);
            calendar.set(13, 0);
        } catch ( Exception th) {
            AnalyticsTracker.sendException(this.context, "SettingActivity-5",  th, false);
            th.printStackTrace();
        }
        TimePickerDialog timePickerDialog = new TimePickerDialog(this.context, R.style.AppDialogTheme, new TimeSetListener(this, reminder), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        // Only clicks in this dialog reach TimeSetListener, so cancelling changes nothing.
        timePickerDialog.setOnCancelListener(new CancelListener(this));
        timePickerDialog.show();
    }

    /**
     * Shows the seven days as checkboxes started from reminder.repeat. RepeatChoiceListener writes
     * each tick straight into that array, so the changes are in memory before either button is
     * pressed.
     */
    public void showRepeatDialog(boolean shouldRemove, Reminder reminder) {
        androidx.appcompat.app.AlertDialog.Builder builder = new DatePickerDialogBuilder(this.context);
        builder.setTitle((int) R.string.repeat);
        builder.setMultiChoiceItems((int) R.array.repeat_list, reminder.repeat, new RepeatChoiceListener(this, reminder));
        // Save only persists and refreshes; the repeat flags were already changed by the checkbox
        // listener.
        builder.setPositiveButton((int) R.string.save, new SaveClickListener(this));
        // Cancel also saves the current flags through ConfirmRemoveListener, and removes the
        // reminder when shouldRemove is true.
        builder.setNegativeButton((int) R.string.cancel, new ConfirmRemoveListener(this, shouldRemove, reminder));
        builder.show();
    }

    /**
     * Asks for confirmation before deleting; the positive button runs DeleteReminderListener and
     * the negative button only closes the dialog.
     */
    final void showDeleteDialog(Reminder reminder) {
        androidx.appcompat.app.AlertDialog.Builder builder = new DatePickerDialogBuilder(this.context);
        builder.setTitle((int) R.string.sp_delete_reminder);
        builder.setMessage((int) R.string.sb_delete_reminder);
        builder.setPositiveButton((int) R.string.save, new DeleteReminderListener(this, reminder));
        builder.setNegativeButton((int) R.string.cancel, new DismissListener(this));
        builder.show();
    }
}
