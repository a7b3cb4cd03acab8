/*
 * Drawer toggle for the index screen that logs an event to both analytics trackers each time the
 * drawer opens. Two activity references arrive: activity2 goes to the base toggle, while activity
 * is kept as the context for logging.
 */
package ixbelia.sixpackabs.absworkout;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;

class DrawerOpenToggle extends ActionBarDrawerToggle {
    final LWIndexActivity activity;
    DrawerOpenToggle(LWIndexActivity activity, Activity activity2, DrawerLayout drawerLayout, Toolbar toolbar, int openDrawerStringId, int closeDrawerStringId) {
        super(activity2, drawerLayout, toolbar, openDrawerStringId, closeDrawerStringId);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View view) {
        // The base call runs first so the toggle keeps its own open-state handling.
        super.onDrawerOpened(view);
        AnalyticsTracker.sendEvent(this.activity, "抽屉打开", "", "");
        AnalyticsHub.logEvent(this.activity, "抽屉打开", "");
    }
}
