/*
 * Loads guide tips through the singleton manager and checks tip text, the visual-tip flag, the
 * time and rest flags of exercises, and the result for an unknown exercise id.
 */
package com.zj.lib.guidetips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GuideTipsManagerTest {

    @Test
    public void tipsForAnExerciseLoad() {
        GuideTipsManager tips = GuideTipsManager.getInstance(RuntimeEnvironment.getApplication());

        // Exercise id 2 is expected to be crunches, with one text tip followed by one visual tip.
        List<GuideTipInfo> crunches = tips.getTipsForAction(2);
        assertEquals(2, crunches.size());
        assertEquals("Breathe out as you lift.", crunches.get(0).getText());
        assertFalse(GuideTipInfo.isVisualTip(crunches.get(0).getId()));
        assertTrue(GuideTipInfo.isVisualTip(crunches.get(1).getId()));

        GuideTipItem crunch = tips.exerciseTips.get(2);
        assertEquals("Abdominal Crunches", crunch.name);
        assertFalse(crunch.isTimeBased());
        assertTrue(tips.exerciseTips.get(8).isTimeBased());
        assertTrue(tips.exerciseTips.get(6).needsShortRest());
        // An unknown id such as 99 yields an empty list, not null.
        assertTrue(tips.getTipsForAction(99).isEmpty());
    }
}
