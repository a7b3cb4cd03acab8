/*
 * Adapter for the reminder time choices. Each row shows a radio button, checked when the item's
 * is24Hour flag is set, and the time text from format(false). The last row shows the not_send
 * string instead. The row count comes from the base adapter's list, while the last row is found
 * from ReminderDialogHelper's items.
 */
package ixbelia.sixpackabs.absworkout.dialogs;

import android.content.Context;
import android.widget.RadioButton;

import java.util.List;

import com.cylalor.thirtydaylib.common.adapter.BaseListAdapter;
import com.cylalor.thirtydaylib.common.adapter.ViewHolder;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.model.TimeOfDay;

class RadioAdapter extends BaseListAdapter<TimeOfDay> {
    final ReminderDialogHelper reminderDialog;
    final Context ctx;

    /**
     * Two contexts: context goes to the base adapter and ctx is used to load strings.
     */
    RadioAdapter(ReminderDialogHelper reminderDialog, Context context, List items, int resId, Context ctx) {
        super(context, items, resId);
        this.reminderDialog = reminderDialog;
        this.ctx = ctx;
    }

    @Override
    public void convert(ViewHolder viewHolder, final TimeOfDay timeOfDay, int i) {
        RadioButton rb = (RadioButton) viewHolder.findView(R.id.rb);
        rb.setChecked(timeOfDay.is24Hour);
        // 最后一项是“不再提醒”
        if (i != reminderDialog.items.size() - 1) {
            // format(false) gives the display text; the confirm listener passes format(true) to
            // the scheduler.
            viewHolder.setText2(R.id.tv_content, timeOfDay.format(false));
        } else {
            viewHolder.setText2(R.id.tv_content, ctx.getString(R.string.not_send));
        }
    }
}
