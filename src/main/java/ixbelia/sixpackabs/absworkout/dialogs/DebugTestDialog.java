/*
 * Builds a debug dialog that lists toggleable flags: one fixed AB test entry, then one entry per
 * FeatureFlags option. Each TestItem reads its current value from AppPrefs when it is created.
 * Taps go to DebugTestItemClickListener, which uses the package-visible items, adapter and context
 * fields to flip the flag, save it and redraw the list.
 */
package ixbelia.sixpackabs.absworkout.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.cylalor.thirtydaylib.common.adapter.BaseListAdapter;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.FeatureFlags;

import java.util.ArrayList;

import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.views.DatePickerDialogBuilder;

public class DebugTestDialog {
    Context context;
    private ListView listView;
    /**
     * Package-visible so the click listener can index it with the tapped position; it is also the
     * list the adapter displays.
     */
    ArrayList<TestItem> items = new ArrayList<>();
    BaseListAdapter<TestItem> adapter;
    private AlertDialog dialog;

    public DebugTestDialog(Context context) {
        this.context = context;
        View view = LayoutInflater.from(this.context).inflate(R.layout.dialog_debug_option, null);
        listView = view.findViewById(R.id.list_view);
        items.add(new DebugTestDialog.TestItem("AB Test Debug", "ab_test_debug"));
        // indexOptLabels must be at least as long as indexOptKeys. Each preference key is the
        // option key with "debug" appended, e.g. key "x" is stored as "xdebug".
        for (int i = 0; i < FeatureFlags.indexOptKeys.length; i++)
            items.add(new DebugTestDialog.TestItem(FeatureFlags.indexOptLabels[i], FeatureFlags.indexOptKeys[i] + "debug"));
        adapter = new DebugTestAdapter(context, items, R.layout.item_debug_option);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new DebugTestItemClickListener(this));
        // The builder only receives the content view; the dialog it creates is kept for show.
        DatePickerDialogBuilder b = new DatePickerDialogBuilder(this.context);
        b.setView(view);
        dialog = b.create();
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * An inner, non-static class so its constructor can read the outer context, which is set
     * before any item is created.
     */
    public class TestItem {
        public String title;
        public String key;
        public boolean checked;

        public TestItem(String title, String key) {
            this.title = title;
            this.key = key;
            checked = AppPrefs.getBoolean(context, key, false);
        }
    }
}
