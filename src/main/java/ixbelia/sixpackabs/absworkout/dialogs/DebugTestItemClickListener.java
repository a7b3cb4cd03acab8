/*
 * Toggles the tapped debug flag: flips the item's checked state, commits it to AppPrefs under the
 * item's key, then redraws the list so its marker updates.
 */
package ixbelia.sixpackabs.absworkout.dialogs;

import android.view.View;
import android.widget.AdapterView;

import com.cylalor.thirtydaylib.utils.AppPrefs;

class DebugTestItemClickListener implements AdapterView.OnItemClickListener {
    final DebugTestDialog dialog;

    DebugTestItemClickListener(DebugTestDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // The tapped position maps straight to items, the list backing the adapter.
        DebugTestDialog.TestItem item = dialog.items.get(pos);
        item.checked = !item.checked;
        AppPrefs.commitBoolean(dialog.context, item.key, item.checked);
        dialog.adapter.notifyDataSetChanged();
    }
}
