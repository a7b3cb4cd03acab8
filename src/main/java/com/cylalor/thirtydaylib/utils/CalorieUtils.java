package com.cylalor.thirtydaylib.utils;

import android.content.Context;

import com.cylalor.thirtydaylib.db.WeightHistory;

/**
 * Calories of a workout from its time and the user's weight, by the MET rule: kcal = MET x kg x
 * hours, with 3.8 MET for abdominal calisthenics.
 */
public class CalorieUtils {

    private static final double MET = 3.8;

    /**
     * Used while no weight has been entered.
     */
    private static final double DEFAULT_WEIGHT_KG = 60.0;

    /**
     * For a stored workout: duration in milliseconds, with the latest logged weight.
     */
    public static double calculateCalories(Context context, long durationMillis, int count) {
        // The weight comes from the weight log, in pounds as the overload below expects.
        double weight = WeightHistory.getLatestWeight(context);
        long birthDate = AppPrefs.getLong(context, "user_birth_date", 0L);
        // Milliseconds become whole seconds and the remainder is dropped: 90,500 ms counts as 90
        // s.
        return calculateCalories(context, durationMillis / 1000L, weight, birthDate, count);
    }

    /**
     * Duration in seconds and weight in pounds, the unit weights are stored in; a weight of 0 or
     * less takes the default. The birth date and the exercise count do not enter the MET rule.
     */
    public static double calculateCalories(Context context, long seconds, double weight, long birthDate, int count) {
        // 2.2046226218488 lb make one kg, so 132 lb gives about 59.9 kg.
        double kg = weight > 0 ? weight / 2.2046226218488 : DEFAULT_WEIGHT_KG;
        // Example: 60 kg for 1200 s gives 3.8 x 60 x 1200 / 3600 = 76 kcal.
        return MET * kg * seconds / 3600.0;
    }
}
