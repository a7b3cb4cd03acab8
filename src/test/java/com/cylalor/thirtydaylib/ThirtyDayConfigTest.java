/*
 * Initialises the shared config and walks the whole plan it loads. It checks the level names of
 * the first category, then loads every level key and checks that each of its 30 days lists
 * exercises with a positive count. Each exercise id must resolve to tip text, level tips and
 * several image frames, and its first frame must decode. It ends by checking the action ids that
 * parseActionIds reports for level l1.
 */
package com.cylalor.thirtydaylib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.cylalor.thirtydaylib.db.WorkoutResources;
import com.cylalor.thirtydaylib.model.ExerciseList;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.model.WorkoutGroup;
import com.cylalor.thirtydaylib.model.WorkoutPlan;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.zj.lib.guidetips.GuideTipsManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThirtyDayConfigTest {

    @Test
    public void initLoadsTheLevelsAndTheirThirtyDays() {
        Context context = RuntimeEnvironment.getApplication();
        ThirtyDayConfig config = ThirtyDayConfig.getInstance(context);
        config.init(context, "en", "test", Object.class, Object.class, false);

        WorkoutGroup plan = config.categories.get(0);
        // The first category holds three levels, named Beginner first and Advanced third.
        assertEquals(3, plan.exercises.size());
        assertEquals("Beginner", plan.exercises.get(0).name);
        assertEquals("Advanced", plan.exercises.get(2).name);

        for (String[] keys : config.levelKeys) {
            for (String key : keys) {
                ArrayList<WorkoutPlan> days = config.loadLevelData(key);
                // The key is the assert message, so a failure names the level that did not load 30
                // days.
                assertEquals(key, 30, days.size());
                for (WorkoutPlan day : days) {
                    assertTrue(key + " day " + day.name, day.groups.size() > 0);
                    for (RangePair exercise : day.groups) {
                        assertTrue(exercise.second > 0);
                        // every exercise of the plan has its name, how-to and pictures
                        assertTrue(GuideTipsManager.getInstance(context).exerciseTips.get(exercise.first).name.length() > 0);
                        assertTrue(ThirtyDayUtils.getLevelTips(context, exercise.first).length() > 0);
                        ExerciseList frames = WorkoutResources.getImageUris(context, exercise.first);
                        assertTrue(frames.hasMultipleItems());
                        // Decoding only the first frame is enough to show the asset the frame name
                        // points to exists and can be read.
                        assertTrue(ThirtyDayUtils.decodeAssetBitmap(context, frames.getItem(0).getName()) != null);
                    }
                }
            }
        }
        // the ids found by the quick scan are the ids the plan holds
        HashMap<Integer, Integer> ids = config.parseActionIds("l1");
        // Map keys are unique, so 5 counts distinct ids however often an id repeats across the 30
        // days.
        assertEquals(5, ids.size());
        assertTrue(ids.containsKey(8));
    }
}
