/*
 * Exercises settings rows on the home screen's settings tab and on SettingActivity. Resetting
 * progress after confirmation empties the saved exercise progress. Choosing a language restarts
 * into StartActivity and keeps the new locale for activities created later. The Google Fit row
 * turns its option on and starts GoogleFitService. tapRow finds rows by their title string id, not
 * by position.
 */
package ixbelia.sixpackabs.absworkout.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.zaldadex.workout.commonutils.b.Languages;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ixbelia.sixpackabs.absworkout.NewIndexActivity;
import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.activity.SettingActivity;
import ixbelia.sixpackabs.absworkout.activity.StartActivity;
import ixbelia.sixpackabs.absworkout.model.ProgressStats;
import ixbelia.sixpackabs.absworkout.service.GoogleFitService;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Taps the settings row whose title is the given string. */
    public static void tapRow(ListView list, int titleId) {
        // Each adapter item is a ProgressStats whose getId() is compared with the title id. The
        // first match is clicked, and a title that is not found fails the test instead of passing
        // silently.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (((ProgressStats) list.getAdapter().getItem(i)).getId() == titleId) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no row " + titleId);
    }

    @Test
    public void resetProgressClearsThePlan() {
        // The tab extra 2 opens the home screen on the tab whose list holds the reset and Google
        // Fit rows.
        NewIndexActivity home = Robolectric.buildActivity(NewIndexActivity.class,
                new Intent().putExtra("tab", 2)).setup().get();
        // One progress record is saved first so the reset has something to clear; the size check
        // confirms that precondition.
        ThirtyDayUtils.saveExerciseProgress(home, 0, 3, 60);
        assertEquals(1, ThirtyDayUtils.loadExerciseProgress(home).size());

        tapRow(home.findViewById(R.id.list), R.string.td_reset_progress);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ThirtyDayUtils.loadExerciseProgress(home).isEmpty());
    }

    @Test
    public void chosenLanguageIsUsedFromTheRestart() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tapRow(settings.findViewById(R.id.listView), R.string.layout_direction_settings_language);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Item 3 of the language dialog is the one the asserts below expect to be Locale.GERMANY.
        dialog.getListView().performItemClick(dialog.getListView().getChildAt(3), 3, 3);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(StartActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Locale.GERMANY, Languages.getCurrentLocale());
        // A freshly built SettingActivity shows the locale reaches new activities' resources, not
        // only the value held by Languages.
        SettingActivity reopened = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(Locale.GERMANY, reopened.getResources().getConfiguration().locale);
    }

    @Test
    public void googleFitRowConnectsAndStartsTheSync() {
        // A package named com.android.vending is installed in the shadow package manager before
        // the screen is built, so the row runs with it present.
        PackageInfo playStore = new PackageInfo();
        playStore.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(playStore);
        NewIndexActivity home = Robolectric.buildActivity(NewIndexActivity.class,
                new Intent().putExtra("tab", 2)).setup().get();
        tapRow(home.findViewById(R.id.list), R.string.track_option);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(AppPrefs.getBoolean(home, "google_fit_option", false));
        assertEquals(GoogleFitService.class.getName(),
                shadowOf(home).getNextStartedService().getComponent().getClassName());
    }
}
