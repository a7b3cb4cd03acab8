/*
 * Reads and writes display settings in the private "SevenMins" preferences file: whether BMI is
 * shown, defaulting to true, and integer codes for the weight and height units. Writes go through
 * apply, which saves in the background.
 */
package ixbelia.sixpackabs.absworkout.units;

import android.content.Context;
import android.content.SharedPreferences;

public class UnitPrefs {
    public static boolean isBmiShown(Context context) {
        return getPrefs(context).getBoolean("show_bmi", true);
    }

    /**
     * Synchronized on the class; mode 0 is Context.MODE_PRIVATE.
     */
    private static synchronized SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("SevenMins", 0);
    }

    public static void setBmiShown(Context context, boolean show) {
        getPrefs(context).edit().putBoolean("show_bmi", show).apply();
    }

    public static void setWeightUnit(Context context, int unit) {
        getPrefs(context).edit().putInt("weight_unit", unit).apply();
    }

    public static void setHeightUnit(Context context, int unit) {
        getPrefs(context).edit().putInt("height_unit", unit).apply();
    }

}
