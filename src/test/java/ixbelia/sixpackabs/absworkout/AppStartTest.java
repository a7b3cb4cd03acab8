/*
 * Walks the app from launch through its main screens under Robolectric. The `follow` helper drains
 * the main looper, takes the next intent started by the current activity and checks its target
 * class. It then builds that activity from the intent, so each test moves through the screens as
 * the app hands over. The tests cover level picking and the day list, a day's intro and player
 * start, plan export after the storage grant, and resuming a half-done day. Stored choices and
 * progress written within a test carry into its later steps.
 */
package ixbelia.sixpackabs.absworkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.activity.LWDoActionActivity;
import com.cylalor.thirtydaylib.db.WorkoutResources;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ixbelia.sixpackabs.absworkout.activity.LWActionIntroNewActivity;
import ixbelia.sixpackabs.absworkout.activity.LevelSelectActivity;
import ixbelia.sixpackabs.absworkout.activity.StartActivity;
import ixbelia.sixpackabs.absworkout.base.BaseApp;
import ixbelia.sixpackabs.absworkout.helper.PlanStorage;
import ixbelia.sixpackabs.absworkout.views.ExerciseInfoDialog;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * The first idle allows up to 10 seconds of queued or delayed work, such as a splash timer.
     * The activity is built from the real intent so its extras arrive, and the second idle runs
     * work posted during setup.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> expected) {
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(from.getClass().getSimpleName() + " opened nothing", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /**
     * Counts visible text views whose text starts with `prefix`, recursing into groups; visible
     * "Day 1" and "Day 2" with a hidden "Day 3" give 2, because `isShown` also needs every
     * ancestor visible.
     */
    private static int countTexts(View view, String prefix) {
        int count = view instanceof TextView && view.isShown()
                && ((TextView) view).getText().toString().startsWith(prefix) ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += countTexts(group.getChildAt(i), prefix);
            }
        }
        return count;
    }

    @Test
    public void startsFromLauncherThroughLevelPickToHomeWithThePlanDays() {
        Context context = RuntimeEnvironment.getApplication();
        // The application object must be `BaseApp`, so its start-up code has run before any
        // screen.
        assertTrue(context instanceof BaseApp);
        // The launcher intent comes from the manifest, so this also checks which activity is
        // declared as the entry point.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();

        // A first start shows the level picker; picking the second level opens the home screen on it.
        LevelSelectActivity select = follow(start, LevelSelectActivity.class);
        ListView levels = select.findViewById(R.id.level_list);
        // Position 1 is the second level; `getChildAt(1)` needs the list already laid out with at
        // least two rows.
        levels.performItemClick(levels.getChildAt(1), 1, 1);
        NewIndexActivity home = follow(select, NewIndexActivity.class);
        assertEquals(1, ThirtyDayUtils.getLevelPos(home));

        RecyclerView days = home.findViewById(R.id.list);
        // Adapter binding is posted, so the looper runs before visible "Day " texts are counted.
        ShadowLooper.idleMainLooper();
        assertTrue(countTexts(home.getWindow().getDecorView(), "Day ") > 0);
        // The adapter is expected to hold exactly 31 items; only the count is checked, not what
        // each item is.
        assertEquals(31, days.getAdapter().getItemCount());

        // A later start goes straight to the home screen.
        StartActivity again = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
        // This pass reuses the same launch intent and relies on the level choice stored by the
        // first pass.
        follow(again, NewIndexActivity.class);
    }

    @Test
    public void dayOpensItsIntroWithItsExercisesAndStartOpensThePlayer() {
        // Built without extras and without a level pick, so home shows its default level.
        NewIndexActivity home = Robolectric.buildActivity(NewIndexActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView days = home.findViewById(R.id.list);
        // `findViewHolderForAdapterPosition` gives null for a row that is not laid out, hence the
        // idle first; position 0 is day 1.
        days.findViewHolderForAdapterPosition(0).itemView.performClick();

        LWActionIntroNewActivity intro = follow(home, LWActionIntroNewActivity.class);
        // Day 1 of level `l1`, read from the config, is the reference the intro list is compared
        // against.
        ArrayList<RangePair> exercises = ThirtyDayConfig.getInstance(intro).loadLevelData("l1").get(0).groups;
        RecyclerView list = intro.findViewById(R.id.recyclerView);
        // The list shows a header row and one row per exercise of the day.
        assertTrue(exercises.size() > 0);
        assertEquals(exercises.size() + 1, list.getAdapter().getItemCount());
        // Position 1 is the first exercise, because position 0 is the header row.
        TextView firstName = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.exercise_title_az);
        // Names are looked up in the guide tips by the exercise id held in `first`.
        assertEquals(WorkoutResources.getGuideTips(intro).get(exercises.get(0).first).name, firstName.getText().toString());

        // An exercise opens its info dialog, which pages on to the next one.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        ExerciseInfoDialog info = (ExerciseInfoDialog) intro.getSupportFragmentManager().findFragmentByTag("DialogExerciseInfo");
        TextView infoTitle = info.getDialog().findViewById(R.id.tv_title);
        assertEquals(firstName.getText().toString(), infoTitle.getText().toString());
        // The same title view is updated in place, so the earlier reference now shows the second
        // exercise.
        info.getDialog().findViewById(R.id.next).performClick();
        assertEquals(WorkoutResources.getGuideTips(intro).get(exercises.get(1).first).name, infoTitle.getText().toString());
        // The dialog is dismissed and the looper drained so the start button is pressed with no
        // dialog in front.
        info.dismiss();
        ShadowLooper.idleMainLooper();

        intro.findViewById(R.id.btn_start).performClick();
        ShadowLooper.idleMainLooper();
        Intent player = shadowOf(intro).getNextStartedActivity();
        assertEquals(LWDoActionActivity.class.getName(), player.getComponent().getClassName());
        // The exercise list travels as a serializable extra, so it is cast back to an `ArrayList`.
        ArrayList<RangePair> started = (ArrayList<RangePair>) player.getSerializableExtra(LWDoActionActivity.extraListKey);
        assertEquals(exercises.size(), started.size());
        assertEquals(exercises.get(0).first, started.get(0).first);
    }

    @Test
    public void grantedStoragePermissionWritesThePlansWithTheirRests() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The intent carries day 1's exercises and the name "1", the same extras the intro uses in
        // the other tests.
        Intent intent = new Intent(context, LWActionIntroNewActivity.class)
                .putExtra(LWActionIntroNewActivity.listExtra, ThirtyDayConfig.getInstance(context).loadLevelData("l1").get(0).groups)
                .putExtra(LWActionIntroNewActivity.nameExtra, "1");
        LWActionIntroNewActivity intro = Robolectric.buildActivity(LWActionIntroNewActivity.class, intent).setup().get();
        // The storage permission is requested during setup, with no tap needed.
        String[] asked = shadowOf(intro).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);

        // The grant is recorded in the shadow application first so permission checks agree with
        // the result delivered next under request code 1.
        shadowOf(intro.getApplication()).grantPermissions(asked);
        intro.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        JSONArray days = new JSONArray(new String(Files.readAllBytes(PlanStorage.getPlanFile(intro, "l1").toPath())));
        // One JSON entry per plan day, 30 in all.
        assertEquals(30, days.length());
        JSONObject day1 = days.getJSONObject(0);
        assertEquals("1", day1.getString("name"));
        // The stretch (exercise 6) is followed by a short rest, the others by the usual 30 seconds.
        assertEquals(30, day1.getJSONArray("exercise").getJSONObject(0).getInt("rest"));
        // The third exercise of day 1 is exercise 6, the stretch.
        assertEquals(6, day1.getJSONArray("exercise").getJSONObject(2).getInt("actionId"));
        assertEquals(10, day1.getJSONArray("exercise").getJSONObject(2).getInt("rest"));
        // A second export replaces the files.
        PlanStorage.saveAllPlans(intro);
        // The raw file must equal the compact `toString` of the parsed array, so a rewrite adding
        // whitespace or changing order fails.
        assertEquals(days.toString(), new String(Files.readAllBytes(PlanStorage.getPlanFile(intro, "l1").toPath())));

        // The permission is asked for the first time only.
        LWActionIntroNewActivity again = Robolectric.buildActivity(LWActionIntroNewActivity.class, intent).setup().get();
        // No permission request at all on the second build.
        assertNull(shadowOf(again).getLastRequestedPermission());
    }

    @Test
    public void partlyDoneDayOffersContinueOrRestartAndRestartClearsItsProgress() {
        Context context = RuntimeEnvironment.getApplication();
        // Day 1 of the first level was opened and left half done.
        AppPrefs.putInt(context, "tag_day_pos", 0);
        ThirtyDayUtils.saveExerciseProgress(context, 0, 0, 50);
        Intent intent = new Intent(context, LWActionIntroNewActivity.class)
                .putExtra(LWActionIntroNewActivity.listExtra, ThirtyDayConfig.getInstance(context).loadLevelData("l1").get(0).groups)
                .putExtra(LWActionIntroNewActivity.nameExtra, "1");
        LWActionIntroNewActivity intro = Robolectric.buildActivity(LWActionIntroNewActivity.class, intent).setup().get();
        assertTrue(intro.findViewById(R.id.unfinished_ly).isShown());
        // The stored 50 is shown as "50% completed".
        assertEquals("50% completed", ((TextView) intro.findViewById(R.id.progress_tv)).getText().toString());

        intro.findViewById(R.id.restart_tv).performClick();
        ShadowLooper.idleMainLooper();
        // Restart resets that day's progress to 0 and, as checked next, also starts the player.
        assertEquals(0, ThirtyDayUtils.loadExerciseProgress(context).get("0-0").progress);
        assertEquals(LWDoActionActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
