/*
 * Runs the workout player activity under Robolectric with real time passing. setUp initialises the
 * shared config with the Home and Result screens and fills day with the exercises of level l1, day
 * 1. start() launches the player with whatever day holds at that moment, so a test may swap day
 * before calling it. Tests move through the ready, exercise and rest fragments by clicks and by
 * waiting through idle. Screens the player opens for a result are built from the recorded intents,
 * and their result codes are fed back by hand.
 */
package com.cylalor.thirtydaylib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.fragment.ActionFragment;
import com.cylalor.thirtydaylib.fragment.ReadyFragment;
import com.cylalor.thirtydaylib.fragment.RestFragment;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.zj.lib.guidetips.GuideTipsManager;
import com.zj.lib.tts.TtsEngineDialogs;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;

@RunWith(RobolectricTestRunner.class)
public class WorkoutPlayerTest {

    /** The screens the app hands the library as its home and its result screen. */
    public static class Home extends Activity {
    }

    public static class Result extends Activity {
    }

    private Context app;
    private ArrayList<RangePair> day;
    /**
     * Kept as a field so a test can pause and resume the player's lifecycle.
     */
    private ActivityController<LWDoActionActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ThirtyDayConfig config = ThirtyDayConfig.getInstance(app);
        config.init(app, "en", "test", Home.class, Result.class, false);
        // the first day of the first level, as the day list opens it
        AppPrefs.putInt(app, "tag_day_pos", 0);
        day = config.loadLevelData("l1").get(0).groups;
    }

    @After
    public void stopVoice() {
        // Runs after every test, whether or not the test started the voice.
        TtsEngineDialogs.reset(app);
    }

    private static RangePair item(int id, int count) {
        RangePair item = new RangePair();
        item.first = id;
        item.second = count;
        return item;
    }

    private LWDoActionActivity start() {
        // The day list goes in as an intent extra under the activity's own key.
        Intent intent = new Intent(app, LWDoActionActivity.class).putExtra(LWDoActionActivity.extraListKey, day);
        controller = Robolectric.buildActivity(LWDoActionActivity.class, intent).setup();
        // Flushes work posted during setup so the first fragment is in place before the test looks
        // at it.
        idle(0);
        return controller.get();
    }

    /** Lets the screens' one-second timers run for real while the main looper keeps up. */
    private static void idle(long millis) {
        // Advances the looper clock 50 ms and sleeps 50 ms each round, so idle(2200) runs about 44
        // rounds. The do-while makes idle(0) run exactly one round with no sleep, and the final
        // idle() drains anything still posted.
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(millis == 0 ? 0 : 50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Fragment screen(LWDoActionActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.ly_fragment);
    }

    private static void click(Fragment fragment, int id) {
        // Idling after the click lets fragment transactions and posted work finish before the next
        // lookup.
        fragment.getView().findViewById(id).performClick();
        idle(0);
    }

    private ActionFragment skipReady(LWDoActionActivity activity) {
        click(screen(activity), R.id.btn_skip);
        // The cast throws if skipping the ready screen leads anywhere but the exercise screen.
        return (ActionFragment) screen(activity);
    }

    @Test
    public void aWholeDayRunsFromTheReadyCountdownToTheResult() {
        LWDoActionActivity activity = start();
        assertTrue(screen(activity) instanceof ReadyFragment);
        // the first exercise's ready countdown is 10 s; the exercise screen follows by itself
        idle(11500);
        ActionFragment action = (ActionFragment) screen(activity);
        int count = 0;
        for (int i = 0; i < day.size(); i++) {
            RangePair item = day.get(i);
            // Sums the counts of all exercises, which the saved record must report as its day
            // number.
            count += item.second;
            // exerciseState.index must follow the loop, one step per finished exercise.
            assertEquals(i, activity.exerciseState.index);
            TextView name = action.getView().findViewById(R.id.action_tv_action_name);
            assertEquals(GuideTipsManager.getInstance(app).exerciseTips.get(item.first).name, name.getText().toString());
            // a counted exercise is done with its button; the short timed one runs out, the others
            // are moved on from
            boolean counted = action.getView().findViewById(R.id.action_btn_finish).getVisibility() == View.VISIBLE;
            if (counted) {
                click(action, R.id.action_btn_finish);
            } else if (item.second <= 10) {
                // Waits the exercise's count in seconds plus 1.5 s, so a count of 10 waits 11.5 s.
                idle(item.second * 1000L + 1500);
            } else {
                click(action, R.id.action_btn_next);
            }
            // No rest screen follows the last exercise.
            if (i < day.size() - 1) {
                RestFragment rest = (RestFragment) screen(activity);
                click(rest, R.id.btn_skip);
                action = (ActionFragment) screen(activity);
            }
        }

        assertTrue(activity.isFinishing());
        TdWorkout record = WorkoutDbUtils.getLatestWorkout(app);
        assertEquals(0, record.getLevel());
        assertEquals(0, record.getDay());
        // A completed day stores its exercise count as the current exercise, while a run quit
        // early stores 0, as the exit test checks.
        assertEquals(day.size(), record.getCurrentExercise());
        assertEquals(count, record.getDayNumber());
        assertEquals(Result.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pauseStopsTheExerciseClockAndRestartBeginsItAgain() {
        LWDoActionActivity activity = start();
        ActionFragment action = skipReady(activity);
        idle(2200);
        // After 2.2 s at least one second must have been counted, and this value is the baseline
        // for the pause check.
        int seconds = action.currentSecond;
        assertTrue(seconds >= 1);

        click(action, R.id.action_progress_pause_btn);
        ShadowActivity.IntentForResult pause = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PauseActivity.class.getName(), pause.intent.getComponent().getClassName());
        // The pause page opens as a separate activity, so the player's own pause is driven by hand
        // to match what the system would do.
        controller.pause();
        idle(2200);
        // The clock must not move during the 2.2 s spent paused.
        assertEquals(seconds, action.currentSecond);

        PauseActivity page = Robolectric.buildActivity(PauseActivity.class, pause.intent).setup().get();
        TextView name = page.findViewById(R.id.tv_exercise_name);
        assertEquals(GuideTipsManager.getInstance(app).exerciseTips.get(day.get(0).first).name, name.getText().toString());
        page.findViewById(R.id.tv_restart).performClick();
        assertTrue(page.isFinishing());
        assertEquals(1000, shadowOf(page).getResultCode());

        // Result code 1000, which restart sets, makes the player reset the exercise clock to 0 on
        // resume. The clock then counts up again.
        shadowOf(activity).receiveResult(pause.intent, 1000, null);
        controller.resume();
        assertEquals(0, action.currentSecond);
        idle(2200);
        assertTrue(action.currentSecond >= 1);
    }

    @Test
    public void quittingThroughTheExitPageGoesHomeAndKeepsTheRunSoFar() {
        LWDoActionActivity activity = start();
        skipReady(activity);

        activity.onBackPressed();
        ShadowActivity.IntentForResult exit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExitActivity.class.getName(), exit.intent.getComponent().getClassName());
        // Back opens the exit page with request code 200 and leaves the player running.
        assertEquals(200, exit.requestCode);
        assertTrue(!activity.isFinishing());

        ExitActivity page = Robolectric.buildActivity(ExitActivity.class, exit.intent).setup().get();
        page.findViewById(R.id.tv_quit).performClick();
        assertEquals(300, shadowOf(page).getResultCode());

        // Quit's code 300 sent back to the player makes it finish and start the Home screen.
        shadowOf(activity).receiveResult(exit.intent, 300, null);
        idle(0);
        assertTrue(activity.isFinishing());
        assertEquals(Home.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, WorkoutDbUtils.getLatestWorkout(app).getCurrentExercise());
    }

    @Test
    public void anAlternatingExerciseIsShownAndSpokenForEachSide() {
        // Mountain Climber x 12
        day = new ArrayList<>(List.of(item(4, 12)));
        LWDoActionActivity activity = start();
        // the voice the player started is up
        ShadowTextToSpeech tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        // The shadow does not start the voice by itself, so init success is delivered by hand
        // before anything is spoken.
        tts.getOnInitListener().onInit(TextToSpeech.SUCCESS);
        ActionFragment action = skipReady(activity);

        TextView sides = action.getView().findViewById(R.id.action_tv_alternation);
        assertEquals(View.VISIBLE, sides.getVisibility());
        // Id 4 with a count of 12 is shown as 6 per side and is spoken as 6 and "each side". The
        // spoken list is the failure message.
        assertEquals("Each side x 6", sides.getText().toString());
        assertTrue(tts.getSpokenTextList().toString(), tts.getSpokenTextList().containsAll(List.of("6", "each side")));
    }

    @Test
    public void theVideoButtonShowsForAnExerciseWithALinkAndOpensItsVideo() throws IOException {
        // Mountain Climber has a link, Leg Raises none
        day = new ArrayList<>(List.of(item(4, 12), item(7, 8)));
        LWDoActionActivity activity = start();
        // The video button is checked on the ready screen, before the exercise starts.
        View video = screen(activity).getView().findViewById(R.id.btn_video);
        assertEquals(View.VISIBLE, video.getVisibility());
        video.performClick();
        ShadowActivity.IntentForResult info = shadowOf(activity).getNextStartedActivityForResult();
        ExerciseInfoActivity page = Robolectric.buildActivity(ExerciseInfoActivity.class, info.intent).setup().get();
        WebView player = (WebView) ((android.view.ViewGroup) page.findViewById(R.id.web_rl)).getChildAt(0);
        String url = shadowOf(player).getLastLoadedUrl();
        // The info page loads the bundled web player page with the exercise's video id in the
        // query.
        assertTrue(url, url.contains("/android_asset/pauseVideo/webvideo.html?videoid=PLACEHOLD04&"));
        // Opening the asset throws IOException if the page the URL points to is not bundled.
        page.getAssets().open("pauseVideo/webvideo.html").close();

        ActionFragment action = skipReady(activity);
        assertEquals(View.VISIBLE, action.getView().findViewById(R.id.btn_video).getVisibility());
        click(action, R.id.action_btn_finish);
        // After the first exercise is finished and its rest skipped, the second exercise's screen
        // shows no video button.
        click(screen(activity), R.id.btn_skip);
        assertEquals(View.GONE, screen(activity).getView().findViewById(R.id.btn_video).getVisibility());
    }
}
