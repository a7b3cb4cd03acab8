/*
 * Runnable that loads the exercise list into the activity's shared static field and signals the
 * handler to refresh the list. It then finds configured workout ids with no loaded exercise and
 * toasts them on the UI thread.
 */
package com.cylalor.thirtydaylib.activity;

import android.text.TextUtils;

import com.zj.lib.guidetips.GuideTipItem;
import com.cylalor.thirtydaylib.common.WorkoutConfig;

import java.util.Iterator;

class LoadMissingExercisesRunnable
    implements Runnable
{

    final AllExerciseActivity activity;

    LoadMissingExercisesRunnable(AllExerciseActivity allexerciseactivity)
    {
        activity = allexerciseactivity;
    }

    public void run()
    {
        int ai[];
        String s;
        AllExerciseActivity.exercises = AllExerciseActivity.getExercises(activity);
        // The refresh message goes out before the check, so the list can show without waiting for
        // the missing-id scan.
        activity.handler.sendEmptyMessage(0);
        ai = WorkoutConfig.workoutIds;
        s = "";
        int l = ai.length;
        // collect the configured ids that have no matching exercise
        for(int i = 0; i < l; i++)
        {
            int k = ai[i];
            boolean flag = false;
            // Each configured id scans the whole exercise list, and the scan continues past a
            // match, so the check costs ids times exercises comparisons.
            Iterator iterator = AllExerciseActivity.exercises.iterator();
            do
            {
                if(!iterator.hasNext())
                {
                    break;
                }
                if(((GuideTipItem)iterator.next()).id == k)
                {
                    flag = true;
                }
            } while(true);
            if(!flag)
            {
                // Missing ids build a comma-terminated list; ids 3 and 7 missing give "3,7,".
                s = (new StringBuilder()).append(s).append(k).append(",").toString();
            }
        }

        // An empty string means every configured id was found, so no toast is posted.
        if(!TextUtils.isEmpty(s))
        {
            activity.runOnUiThread(new ShowToastRunnable(this, s));
        }
    }
}
