/*
 * Final step of a Google Fit sync. Each result code (1 sync success, 2 sync failure, 3 nothing to
 * sync, 4 connection failure) is logged to both analytics trackers, and code 1 also shows a
 * success toast. After any message, including an unknown code, the handler calls d() on the client
 * when its h() check passes and then stops the service.
 */
package ixbelia.sixpackabs.absworkout.service;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.obrobex.firebase_analytics.AnalyticsHub;
import ixbelia.sixpackabs.absworkout.R;

class GoogleFitHandler extends Handler {

    final GoogleFitService service;

    /**
     * The handler is created in the service constructor without an explicit Looper, so messages
     * are handled on the looper of the thread that constructed the service. This lets the toast
     * run there, even though the sync thread posts the codes.
     */
    GoogleFitHandler(GoogleFitService googleFitService) {

        service = googleFitService;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0x1:
                AnalyticsTracker.sendEvent(service, "GoogleFitService", "同步成功", "");
                AnalyticsHub.logEvent(service, "GoogleFitService", "同步成功");
                Toast.makeText(service, service.getString(R.string.google_fit_sync_success), Toast.LENGTH_LONG).show();
                break;
            case 0x2:
                AnalyticsTracker.sendEvent(service, "GoogleFitService", "同步失败", "");
                AnalyticsHub.logEvent(service, "GoogleFitService", "同步失败");
                break;
            case 0x3:
                AnalyticsTracker.sendEvent(service, "GoogleFitService", "结束", "没有数据需要同步");
                AnalyticsHub.logEvent(service, "GoogleFitService", "结束-没有数据需要同步");
                break;

            case 0x4:
                AnalyticsTracker.sendEvent(service, "GoogleFitService", "连接失败", "");
                AnalyticsHub.logEvent(service, "GoogleFitService", "连接失败");
                break;
        }
        if (service.fitClient != null && service.fitClient.h()) {
            service.fitClient.d();
        }

        // This runs for every message, so whichever class posts a code ends the service's
        // lifetime.
        service.stopSelf();
    }
}
