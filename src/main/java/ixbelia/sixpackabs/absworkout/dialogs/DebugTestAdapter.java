/*
 * Fills each debug option row with the item's title and a yes or no marker, shown in green when
 * the stored flag is on and red when it is off.
 */
package ixbelia.sixpackabs.absworkout.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import java.util.List;

import com.cylalor.thirtydaylib.common.adapter.BaseListAdapter;
import com.cylalor.thirtydaylib.common.adapter.ViewHolder;

import ixbelia.sixpackabs.absworkout.R;

class DebugTestAdapter extends BaseListAdapter<DebugTestDialog.TestItem> {
    /**
     * The raw List is passed as is; the generic type comes from the class declaration.
     */
    DebugTestAdapter(Context context, List list, int i) {
        super(context, list, i);
    }

    @Override
    public void convert(ViewHolder viewHolder, DebugTestDialog.TestItem item, int i) {
        TextView tvTitle = (TextView) viewHolder.findView(R.id.tv_title);
        TextView tvAspect = (TextView) viewHolder.findView(R.id.tv_aspect);
        tvTitle.setText(item.title);
        // The marker text is the Chinese word for yes or no, chosen by the same checked flag as
        // the colour.
        tvAspect.setText(item.checked ? "是" : "否");
        tvAspect.setTextColor(item.checked ? Color.GREEN : Color.RED);
    }
}
