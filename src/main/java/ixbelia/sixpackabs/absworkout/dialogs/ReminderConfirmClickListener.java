/*
 * Applies the chosen reminder when the confirm button is tapped. For each item with is24Hour set,
 * it logs analytics events. For the last item it clears all reminders; for any other it clears
 * them and sets one reminder from item.format(true). The dialog is dismissed afterwards even when
 * nothing is selected.
 */
package ixbelia.sixpackabs.absworkout.dialogs;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.obrobex.firebase_analytics.AnalyticsHub;

import ixbelia.sixpackabs.absworkout.units.LogUtils;
import ixbelia.sixpackabs.absworkout.model.TimeOfDay;
import ixbelia.sixpackabs.absworkout.utils.reminder.AlarmScheduler;

class ReminderConfirmClickListener implements View.OnClickListener {
    final ReminderDialogHelper reminderDialog;
    final Context ctx;
    final AlertDialog dialog;

    ReminderConfirmClickListener(ReminderDialogHelper reminderDialog, Context ctx, AlertDialog dialog) {
        this.reminderDialog = reminderDialog;
        this.ctx = ctx;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Flagged items are applied in list order, and each one logs its events.
        for (int i = 0; i < reminderDialog.items.size(); i++) {
            TimeOfDay item = (TimeOfDay) reminderDialog.items.get(i);
            if (item.is24Hour) {
                // The same Chinese labels go to both LogUtils and AnalyticsHub so the two event
                // streams match.
                LogUtils.logEvent(ctx, "结果页提醒弹窗",
                        "提醒设置数",
                        "");
                AnalyticsHub.logEvent(ctx, "结果页提醒弹窗",
                        "提醒设置数");

                // 最后一项表示不再提醒
                if (i == reminderDialog.items.size() - 1) {
                    LogUtils.logEvent(ctx, "结果页",
                            "提醒弹窗",
                            "点击不再提醒");
                    AnalyticsHub.logEvent(ctx, "结果页提醒弹窗",
                            "点击不再提醒");
                    AlarmScheduler.getInstance().clearReminders(ctx);

                } else {
                    // format(true) gives the string passed to setReminder; the same string is also
                    // appended to the click event label.
                    String format = item.format(true);
                    // Reminders are cleared first, so setReminder adds the new time to an empty
                    // set.
                    AlarmScheduler.getInstance().clearReminders(ctx);
                    AlarmScheduler.getInstance().setReminder(ctx, format);
                    LogUtils.logEvent(ctx, "结果页",
                            "提醒弹窗", "点击" + format);
                    AnalyticsHub.logEvent(ctx, "结果页提醒弹窗",
                            "点击" + format);
                }
            }
        }
        // Dismissing also fires the dialog's dismiss listener, if one is set.
        dialog.dismiss();
    }
}
