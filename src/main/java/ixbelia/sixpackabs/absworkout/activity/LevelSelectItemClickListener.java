/*
 * Handles a tap on a level row. It logs the row, stores it as the chosen level, opens the index
 * screen and closes level select.
 */
package ixbelia.sixpackabs.absworkout.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.obrobex.firebase_analytics.AnalyticsHub;

import ixbelia.sixpackabs.absworkout.helper.AppUtils;

class LevelSelectItemClickListener implements AdapterView.OnItemClickListener {
    final LevelSelectActivity activity;

    LevelSelectItemClickListener(LevelSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position is logged as text under the LevelSelect event and then saved directly
        // as the level position, so list order must match level order.
        AnalyticsHub.logEvent(activity, "LevelSelect", "" + position);
        ThirtyDayUtils.setLevelPos(activity, position);
        activity.startActivity(new Intent(activity, AppUtils.getIndexActivityClass(activity)));
        // Calling finish removes level select from the back stack, so going back from the index
        // screen does not return here.
        activity.finish();
    }
}
