/*
 * Drives the exercise library screens under Robolectric. It covers the list of all exercises, the
 * per-category list, the preview page and its paging, and the exercise info page, including its ad
 * slot and the case where it gets no exercise. The list screens fill from a background load, so
 * those tests poll while idling the main looper. Later screens are started from the intents the
 * earlier ones record.
 */
package com.cylalor.thirtydaylib.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.ads.NativeAdManager;
import com.cylalor.thirtydaylib.model.RangePair;
import com.obrobex.baseadlib.log.AdTracker;
import com.zj.lib.guidetips.GuideTipsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExerciseLibraryTest {

    @Test
    public void allExercisesListInIdOrderAndOpenThePreviewWithTips() throws InterruptedException {
        AllExerciseActivity all = Robolectric.buildActivity(AllExerciseActivity.class).setup().get();
        ListView list = all.findViewById(R.id.listview);
        // the exercises load on a worker thread and come back through the handler
        for (int i = 0; i < 200 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(7, list.getAdapter().getCount());
        // Row titles are id_name, and the last of the seven rows is id 8.
        View row = list.getAdapter().getView(6, null, list);
        assertEquals("8_Plank", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // Position 2 is the row for id 3, and its click is expected to start the preview screen.
        list.performItemClick(row, 2, 2);
        Intent intent = shadowOf(all).getNextStartedActivity();
        assertEquals(ActionPreviewActivity.class.getName(), intent.getComponent().getClassName());

        // The preview is built from the recorded intent, so it gets exactly the extras the list
        // click put in.
        ActionPreviewActivity preview = Robolectric.buildActivity(ActionPreviewActivity.class, intent).setup().get();
        TextView title = preview.findViewById(R.id.tv_introduce_title);
        assertEquals("3_Russian Twist", title.getText().toString());
        // The action bar shows the plain name, while the introduce title keeps the id prefix.
        assertEquals("Russian Twist", preview.getSupportActionBar().getTitle().toString());
        LinearLayout tips = preview.findViewById(R.id.ly_tips);
        assertEquals(GuideTipsManager.getInstance(preview).getTipsForAction(3).size(), tips.getChildCount());
        assertEquals(View.GONE, preview.findViewById(R.id.ly_video).getVisibility());

        // The right and left arrows step to the neighbouring exercise and back, here between ids 3
        // and 4.
        preview.findViewById(R.id.ly_right).performClick();
        assertEquals("4_Mountain Climber", title.getText().toString());
        preview.findViewById(R.id.ly_left).performClick();
        assertEquals("3_Russian Twist", title.getText().toString());
    }

    @Test
    public void exerciseListShowsTheCategorysExercises() throws InterruptedException {
        // the app builds the plan's categories at start
        Context app = RuntimeEnvironment.getApplication();
        // Without this init the category list the screen reads is not built.
        ThirtyDayConfig.getInstance(app).init(app, "en", "test", null, null, false);
        ExerciseListActivity page = Robolectric.buildActivity(ExerciseListActivity.class).setup().get();
        ListView list = page.findViewById(R.id.listview);
        for (int i = 0; i < 200 && list.getAdapter().getCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(7, list.getAdapter().getCount());
        assertEquals("Abs", page.getSupportActionBar().getTitle().toString());
    }

    @Test
    public void exerciseInfoShowsTheCountPerSideAndProgressAndClosesOnBack() {
        RangePair data = new RangePair();
        data.first = 3;
        data.second = 12;
        // The extras the info screen reads: data is the exercise and its count, size is the number
        // of exercises, and index is this one's position.
        Intent intent = new Intent().putExtra("data", data).putExtra("size", 5).putExtra("index", 1);
        ExerciseInfoActivity info = Robolectric.buildActivity(ExerciseInfoActivity.class, intent).setup().get();

        assertEquals("Russian Twist x 12", ((TextView) info.findViewById(R.id.tv_action_pause)).getText().toString());
        // Twelve repetitions of an alternating exercise are shown as 12 / 2 = 6 per side.
        assertEquals("Each side x 6", ((TextView) info.findViewById(R.id.tv_alternation_pause)).getText().toString());
        ProgressBar progress = info.findViewById(R.id.td_progress_pause);
        // The expected numbers fit 100 units per exercise: 5 exercises give a max of 500, and
        // index 1 gives progress 100. The background holds one child per exercise.
        assertEquals(500, progress.getMax());
        assertEquals(100, progress.getProgress());
        assertEquals(5, ((LinearLayout) info.findViewById(R.id.td_progress_bg_layout_pause)).getChildCount());
        assertEquals(View.GONE, info.findViewById(R.id.btn_watch_info_video_pause).getVisibility());

        info.findViewById(R.id.td_btn_back_pause).performClick();
        assertTrue(info.isFinishing());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    public void exerciseInfoNativeAdEndsInNoFillAndTheScreenStays() {
        // The tracker's line count is taken first, so only lines logged while this screen is set
        // up are searched.
        int before = AdTracker.getInstance().getLines().size();
        RangePair data = new RangePair();
        data.first = 2;
        data.second = 10;
        Intent intent = new Intent().putExtra("data", data).putExtra("size", 5).putExtra("index", 0);
        ExerciseInfoActivity info = Robolectric.buildActivity(ExerciseInfoActivity.class, intent).setup().get();

        List<String> lines = AdTracker.getInstance().getLines();
        // A failed native ad request must leave a line that starts with AdMediation:failed.
        assertTrue(lines.subList(before, lines.size()).stream().anyMatch(l -> l.startsWith("AdMediation:failed")));
        LinearLayout slot = new LinearLayout(info);
        // With no ad loaded, showAd into a fresh slot returns false, and the screen still shows
        // exercise 2 instead of closing.
        assertFalse(NativeAdManager.getInstance().showAd(info, slot));
        assertFalse(info.isFinishing());
        assertEquals("Abdominal Crunches x 10", ((TextView) info.findViewById(R.id.tv_action_pause)).getText().toString());
    }

    @Test
    public void exerciseInfoWithoutExerciseDataCloses() {
        // An intent with no data extra makes the screen finish during setup.
        ExerciseInfoActivity info = Robolectric.buildActivity(ExerciseInfoActivity.class, new Intent()).setup().get();
        assertTrue(info.isFinishing());
    }
}
