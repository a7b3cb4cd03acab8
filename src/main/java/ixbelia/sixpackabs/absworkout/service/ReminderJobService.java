/*
 * JobScheduler service for API 21 and later that turns a scheduled job into a reminder broadcast.
 * It copies the job's "setTime" and "action" extras into an intent for Receiver, adds the job id
 * and the type "JOB", and sends it. The job is then reported finished right away.
 */
package ixbelia.sixpackabs.absworkout.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.PersistableBundle;
import android.util.Log;

import com.cylalor.thirtydaylib.utils.AnalyticsTracker;

import ixbelia.sixpackabs.absworkout.utils.reminder.Receiver;

@TargetApi(21)
public class ReminderJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.e("-job-", "-job success-" + jobParameters.getJobId());
        try {
            PersistableBundle persistableBundle = jobParameters.getExtras();
            // With no extras, no broadcast is sent, though the analytics event below is still
            // sent.
            if (persistableBundle != null) {
                // A missing "setTime" reads as 0. A missing "action" leaves the intent with a null
                // action, which Receiver ignores.
                long l = persistableBundle.getLong("setTime");
                String action = persistableBundle.getString("action");
                Intent intent = new Intent(this, Receiver.class);
                intent.setAction(action);
                intent.putExtra("id", jobParameters.getJobId());
                intent.putExtra("setTime", l);
                intent.putExtra("type", "JOB");
                sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnalyticsTracker.sendEvent(this, "JOB", "JOB提醒成功", "", 1000);
        // Returning false tells JobScheduler that the work is already done on this thread.
        return false;
    }


    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Returning false asks JobScheduler not to reschedule a job that is stopped early.
        return false;
    }
}
