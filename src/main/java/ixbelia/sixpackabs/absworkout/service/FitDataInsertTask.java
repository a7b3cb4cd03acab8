/*
 * Sends finished workouts to Google Fit on a worker thread started by
 * GoogleFitService.syncFitnessDataAsync. It walks the day list and skips workouts that ended at or
 * before the stored last-sync time, and workouts whose end is not after their start. Each
 * remaining workout becomes a session carrying a one-point data set with its calories. Inserts run
 * one at a time and block, and the stored time moves forward after each success. The outcome goes
 * to the service handler as 1 (all sent), 2 (a failure) or 3 (nothing to send).
 */
package ixbelia.sixpackabs.absworkout.service;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;

import java.util.List;
import java.util.concurrent.TimeUnit;

import fitness.sdk.core.api.shared.FitnessApis;

class FitDataInsertTask implements Runnable {

    final GoogleFitService service;

    FitDataInsertTask(GoogleFitService googleFitService) {
        service = googleFitService;
    }

    public void run() {
        try {
            if (service.fitClient != null && service.fitClient.h()) {
                // A default of 0 means that, before the first successful insert, every workout
                // whose end time is above 0 and after its start qualifies.
                long lastSyncTime = AppPrefs.getLong(service, "google_fit_last_update_time", 0L);
                List<TdWorkout> dayList = ThirtyDayConfig.getInstance(service.getApplicationContext()).getDayList(false);
                // valid stays true unless an insert fails. valid2 records whether any workout
                // reached the insert step.
                boolean valid = true;
                int i = dayList.size();
                int j = 0;
                boolean valid2 = false;

                while (j < i) {
                    TdWorkout workoutInfo = dayList.get(j);

                    // The comparison is inclusive. With lastSyncTime 1000, a workout ending at
                    // 1000 is skipped and one ending at 1001 is sent. lastSyncTime also rises
                    // during the loop, so an entry that ends earlier than one already sent in this
                    // run is skipped too.
                    if (workoutInfo.getEndTime() <= lastSyncTime) {
                        ++j;
                        continue;
                    }

                    // skip records whose end time is not after their start time
                    if (workoutInfo.getEndTime() <= workoutInfo.getStartTime()) {
                        ++j;
                        continue;
                    }

                    Session.Builder sessionBuilder = new Session.Builder();
                    sessionBuilder.a("calisthenics");
                    sessionBuilder.b(service.appName);
                    sessionBuilder.b(workoutInfo.getStartTime(), TimeUnit.MILLISECONDS);
                    sessionBuilder.d(service.appName);
                    sessionBuilder.c(workoutInfo.getEndTime() + "");
                    sessionBuilder.a(workoutInfo.getEndTime(), TimeUnit.MILLISECONDS);
                    Session session = sessionBuilder.build();

                    DataSource.Builder dataSourceBuilder = new DataSource.Builder();
                    dataSourceBuilder.a(service.getPackageName());
                    dataSourceBuilder.setDataType(DataType.i);
                    dataSourceBuilder.b(service.appName);
                    dataSourceBuilder.setType(0);
                    // The data set is tied to the data source built just above. It receives a
                    // single point covering the workout from start to end.
                    DataSet dataSet = DataSet.create(dataSourceBuilder.build());
                    DataPoint dataPoint = dataSet.createDataPoint();
                    dataPoint.setTimestamp(workoutInfo.getEndTime(), TimeUnit.MILLISECONDS);
                    dataPoint.setTimeInterval(workoutInfo.getStartTime(), workoutInfo.getEndTime(), TimeUnit.MILLISECONDS);
                    // The calorie value from TdWorkout.getCalories is narrowed to float before it
                    // is stored in the point.
                    dataPoint.getValue(Field.z).setFloat((float) workoutInfo.getCalories(service));
                    dataSet.add(dataPoint);

                    SessionInsertRequest.Builder requestBuilder = new SessionInsertRequest.Builder();
                    requestBuilder.setSession(session);
                    requestBuilder.addDataSet(dataSet);
                    SessionInsertRequest request = requestBuilder.build();
                    // This is set before the insert, so a run whose first insert fails reports 2,
                    // not 3.
                    valid2 = true;

                    // The insert blocks this worker thread for up to one minute. On a failing
                    // status the loop stops at once and the stored time is not advanced, so the
                    // same workout is retried on the next run.
                    Status insertStatus = FitnessApis.sessionsApi.insertSession(service.fitClient, request).await(1L, TimeUnit.MINUTES);
                    if (!insertStatus.h()) {
                        valid = false;
                        break;
                    }
                    // Progress is saved after each success, so workouts already sent are not sent
                    // again even if a later insert in this run fails.
                    AppPrefs.putLong(service, "google_fit_last_update_time", workoutInfo.getEndTime());
                    lastSyncTime = workoutInfo.getEndTime();
                    ++j;
                }
                if (!valid2) {
                    // An empty day list, or a list whose workouts were all skipped, ends here with
                    // message 3.
                    service.handler.sendEmptyMessage(0x3);
                    return;
                }
                if (valid) {
                    service.handler.sendEmptyMessage(0x1);
                } else {
                    service.handler.sendEmptyMessage(0x2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // An exception reports message 2, so the handler still stops the service.
            AnalyticsTracker.sendException(service, "Exception-insertFitnessData", e, false);
            service.handler.sendEmptyMessage(0x2);
        } catch (Error e) {
            // An Error is only printed, and no message is posted from this branch.
            e.printStackTrace();
        }
    }

}
