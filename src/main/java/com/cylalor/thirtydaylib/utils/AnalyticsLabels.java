package com.cylalor.thirtydaylib.utils;

import android.content.Context;

/**
 * Labels that analytics events carry for a workout day and for the user's gender.
 */
public class AnalyticsLabels {

    /**
     * Level and day are 0-based and shown 1-based, as the plan assets are named: level 0, day 4
     * gives "l1_5".
     */
    public static String getWorkoutLabel(Context context, int level, int day) {
        // Level 2, day 29 gives "l3_30".
        return "l" + (level + 1) + "_" + (day + 1);
    }

    /**
     * Gender is stored 1 for male and 2 for female; any other value is unset.
     */
    public static String getGenderLabel(int gender) {
        if (gender == 1) {
            return "male";
        }
        if (gender == 2) {
            return "female";
        }
        // 0 and any value other than 1 or 2 give an empty label, never null.
        return "";
    }
}
