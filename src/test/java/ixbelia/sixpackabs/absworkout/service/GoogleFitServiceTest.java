/*
 * Checks that GoogleFitService uploads each stored workout once. A first run sends two past
 * workouts and records the newest end time under google_fit_last_update_time. A later run sends
 * only the workout finished after that time. syncedSessions waits for the upload by polling,
 * because the sessions arrive asynchronously.
 */
package ixbelia.sixpackabs.absworkout.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;
import com.google.android.gms.fitness.data.Session;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GoogleFitServiceTest {

    private static void saveWorkout(Context context, long end) {
        WorkoutDbUtils.insertWorkout(context,
                new TdWorkout(DayTimeUtils.getStartOfDay(end), end, 20 * 60 * 1000L, 0, 0, 2, 5, 5, "100"));
    }

    private static List<Session> syncedSessions(GoogleFitService service, int expected) throws InterruptedException {
        // Polls every 20 ms for up to 200 rounds, about 4 seconds, until the expected count
        // arrives. The extra 100 ms and the looper idle let late work and posted callbacks finish,
        // so the caller's size check still catches extra sessions.
        for (int i = 0; i < 200 && service.fitClient.getSessions().size() < expected; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        return service.fitClient.getSessions();
    }

    @Test
    public void finishedWorkoutsGoToGoogleFitOnceEach() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        long now = System.currentTimeMillis();
        saveWorkout(context, now - 3 * 24 * 3600 * 1000L);
        saveWorkout(context, now - 24 * 3600 * 1000L);

        List<Session> sessions = syncedSessions(Robolectric.buildService(GoogleFitService.class).create().get(), 2);
        assertEquals(2, sessions.size());
        assertEquals(now - 24 * 3600 * 1000L, sessions.get(1).getEndTime(TimeUnit.MILLISECONDS));
        assertEquals(now - 24 * 3600 * 1000L, AppPrefs.getLong(context, "google_fit_last_update_time", 0L));

        // A later run sends only what was finished since.
        saveWorkout(context, now);
        // The new service's fitClient must hold just the third workout, whose end time is later
        // than the stored one-day-ago mark.
        sessions = syncedSessions(Robolectric.buildService(GoogleFitService.class).create().get(), 1);
        assertEquals(1, sessions.size());
        assertEquals(now, sessions.get(0).getEndTime(TimeUnit.MILLISECONDS));
    }
}
