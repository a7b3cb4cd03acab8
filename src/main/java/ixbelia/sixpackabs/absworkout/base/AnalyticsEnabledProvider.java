/*
 * Answers Firebase logging's enable check with a flag fixed at construction; BaseApp passes true
 * only when AdSdk reports a non-debug build.
 */
package ixbelia.sixpackabs.absworkout.base;

import com.obrobex.firebase_analytics.FirebaseLogger;

class AnalyticsEnabledProvider implements FirebaseLogger.EventEnableChecker {

    final BaseApp app;
    final boolean enabled;


    AnalyticsEnabledProvider(BaseApp app, boolean enabled) {
        this.app = app;
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
