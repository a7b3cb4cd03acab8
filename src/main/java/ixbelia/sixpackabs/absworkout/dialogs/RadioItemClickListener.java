/*
 * Makes the tapped reminder row the selected one. It resets the helper's selection, sets is24Hour
 * on the tapped item and refreshes the adapter so the radio buttons redraw.
 */
package ixbelia.sixpackabs.absworkout.dialogs;

import android.view.View;
import android.widget.AdapterView;

import com.cylalor.thirtydaylib.common.adapter.BaseListAdapter;

import ixbelia.sixpackabs.absworkout.model.TimeOfDay;

class RadioItemClickListener implements AdapterView.OnItemClickListener {
    final ReminderDialogHelper reminderDialog;
    final BaseListAdapter adapter;

    RadioItemClickListener(ReminderDialogHelper reminderDialog, BaseListAdapter adapter) {
        this.reminderDialog = reminderDialog;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        reminderDialog.resetSelection();
        ((TimeOfDay) reminderDialog.items.get(position)).is24Hour = true;
        // Without this refresh the radio buttons keep their old checked state until the rows are
        // next rebound.
        adapter.notifyDataSetChanged();
    }
}
