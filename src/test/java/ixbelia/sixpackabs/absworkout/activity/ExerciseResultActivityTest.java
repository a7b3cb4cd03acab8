/*
 * Runs one long, order-dependent scenario: it connects Google Fit from settings, records a weight,
 * and plays a one-exercise day to its end. It then checks the result screen's calories, duration
 * and count, the Fit sync service, the rate count and the height-only dialog entry. Finally it
 * checks where the save button leads. Each step reads what earlier steps stored in prefs, the
 * workout database or the weight store.
 */
package ixbelia.sixpackabs.absworkout.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.activity.LWDoActionActivity;
import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.fragment.ActionFragment;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.DayTimeUtils;
import com.cylalor.thirtydaylib.utils.RatePrefs;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ixbelia.sixpackabs.absworkout.NewIndexActivity;
import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.data.WeightStore;
import ixbelia.sixpackabs.absworkout.fragment.SettingsTest;
import ixbelia.sixpackabs.absworkout.service.GoogleFitService;

@RunWith(RobolectricTestRunner.class)
public class ExerciseResultActivityTest {

    /**
     * Needs the fragment's view to exist, so call it only after the fragment has been created and
     * the looper has run.
     */
    private static View view(Fragment screen, int id) {
        return screen.getView().findViewById(id);
    }

    /** Connects Google Fit from the settings tab's row. */
    private static void connectGoogleFit(Context app) {
        // A package named `com.android.vending` is installed in the shadow package manager so a
        // lookup of that package finds it before the settings row is tapped.
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(playStore);
        // The extra `tab` 2 opens home on its settings tab.
        NewIndexActivity home = Robolectric.buildActivity(NewIndexActivity.class,
                new Intent().putExtra("tab", 2)).setup().get();
        SettingsTest.tapRow(home.findViewById(R.id.list), R.string.track_option);
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the service intent started by the connect step off home's queue; it is not checked
        // here.
        shadowOf(home).getNextStartedService();
    }

    @Test
    public void finishingAWorkoutOpensItsResultAndMarksTheDayDone() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        connectGoogleFit(app);
        ThirtyDayConfig config = ThirtyDayConfig.getInstance(app);
        AppPrefs.putInt(app, "tag_day_pos", 0);
        // 70 kg
        WeightStore.saveWeight(app, DayTimeUtils.getStartOfDay(System.currentTimeMillis()), 154.3236);

        // a day of one exercise, finished straight after its ready screen
        ArrayList<RangePair> day = new ArrayList<>(config.loadLevelData("l1").get(0).groups.subList(0, 1));
        LWDoActionActivity player = Robolectric.buildActivity(LWDoActionActivity.class,
                new Intent(app, LWDoActionActivity.class).putExtra(LWDoActionActivity.extraListKey, day)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        int ly = com.cylalor.thirtydaylib.R.id.ly_fragment;
        // Skip on the ready screen moves straight to the exercise fragment.
        view(player.getSupportFragmentManager().findFragmentById(ly), com.cylalor.thirtydaylib.R.id.btn_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActionFragment action = (ActionFragment) player.getSupportFragmentManager().findFragmentById(ly);
        // as if ten minutes went by in the exercise
        action.currentSecond = 600;
        View finish = view(action, com.cylalor.thirtydaylib.R.id.action_btn_finish);
        (finish.getVisibility() == View.VISIBLE ? finish : view(action, com.cylalor.thirtydaylib.R.id.action_btn_next)).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Day index 0 is recorded as the last finished day.
        assertEquals(0, ThirtyDayUtils.getCurrentLastDay(app));
        Intent result = shadowOf(player).getNextStartedActivity();
        assertEquals(ExerciseResultActivity.class.getName(), result.getComponent().getClassName());
        ExerciseResultActivity activity = Robolectric.buildActivity(ExerciseResultActivity.class, result).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TdWorkout workout = WorkoutDbUtils.getLatestWorkout(app);
        // 3.8 MET x 70 kg x 1/6 h
        assertEquals("44", ((TextView) activity.findViewById(R.id.result_calories)).getText().toString());
        // The expected duration is formatted from the saved workout with the same formatter the
        // screen is expected to use.
        assertEquals(ThirtyDayUtils.formatElapsedTime(workout.getDuring()),
                ((TextView) activity.findViewById(R.id.result_duration)).getText().toString());
        assertEquals("1", ((TextView) activity.findViewById(R.id.result_exercises)).getText().toString());

        // the finished workout goes to Google Fit
        Intent sync = shadowOf(activity).getNextStartedService();
        assertEquals(GoogleFitService.class.getName(), sync.getComponent().getClassName());
        Robolectric.buildService(GoogleFitService.class, sync).create();
        // The service writes from another thread, so this polls at most 200 × 20 ms, about 4
        // seconds, until the timestamp appears.
        for (int i = 0; i < 200 && AppPrefs.getLong(app, "google_fit_last_update_time", 0L) == 0L; i++) {
            Thread.sleep(20);
        }
        // The sync time stored is the workout's end time.
        assertEquals(workout.getEndTime(), AppPrefs.getLong(app, "google_fit_last_update_time", 0L));

        // and moves the rate count on once the home screen is back
        Robolectric.buildActivity(NewIndexActivity.class).setup();
        assertEquals(1, new RatePrefs(app).getRateCount());

        // a height entered alone keeps the weight shown and stored
        String weight = ((TextView) activity.findViewById(R.id.weight_tv)).getText().toString();
        activity.findViewById(R.id.empty_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("InputWeightHeightDialog")).getDialog();
        ((EditText) dialog.findViewById(R.id.input_weight)).setText("");
        ((EditText) dialog.findViewById(R.id.input_height_cm)).setText("175");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(weight, ((TextView) activity.findViewById(R.id.weight_tv)).getText().toString());
        // Stored weight is compared within 0.01 of the pounds value saved earlier.
        assertEquals(154.3236, WeightStore.getWeightOn(app, DayTimeUtils.getStartOfDay(System.currentTimeMillis())), 0.01);

        activity.findViewById(R.id.btn_save).performClick();
        // Save leads on to the history screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LWHistoryActivity.class.getName(), next.getComponent().getClassName());
    }
}
