/*
 * Static helpers that read saved positions and sync time from preferences, reset all body-part and
 * level progress, pick the index screen, convert units and turn timestamps and second counts into
 * display text. formatTime and isSameDay agree on the local day through getEpochDay, which shifts
 * an instant by the default time zone's offset before dividing into whole days.
 */
package ixbelia.sixpackabs.absworkout.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import ixbelia.sixpackabs.absworkout.LWIndexActivity;
import ixbelia.sixpackabs.absworkout.NewIndexActivity;
import ixbelia.sixpackabs.absworkout.R;
import ixbelia.sixpackabs.absworkout.common.Constants;

public class AppUtils {
    public static void noOp() {}

    public static int getDefaultValue(Context context) {
        return 0;
    }

    /**
     * Null and empty strings both end as an empty label, so callers may pass null.
     */
    public static void setTextOrEmpty(TextView tvTitle, String s) {
        if (TextUtils.isEmpty(s)) {
            tvTitle.setText("");
        } else {
            tvTitle.setText(s);
        }
    }

    private static boolean isSameYear(long lastExeTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy");
        return TextUtils.equals(
                simpleDateFormat.format(new Date(lastExeTime)),
                simpleDateFormat.format(new Date(System.currentTimeMillis()))
        );
    }

    /**
     * Returns -1 when no day position has been saved.
     */
    public static int getTagDayPos(Context context) {
        return AppPrefs.getInt(context, "tag_day_pos", -1);
    }

    /**
     * The new-style flag selects NewIndexActivity; otherwise LWIndexActivity is used.
     */
    public static Class getIndexActivityClass(Context context) {
        if (FeatureFlags.isNewStyleEnabled(context)) {
            return NewIndexActivity.class;
        } else {
            return LWIndexActivity.class;
        }
    }

    public static String getLastSyncTimeText(Context context) {
        // A missing value reads as 0, which formatTime turns into the not-backed-up text.
        long lastSyncTime = SettingsPrefs.getLong3(context, "last_sync_time", 0l);
        String lastSyncTimeStr = formatTime(context, lastSyncTime);
        return lastSyncTimeStr;
    }

    public static int getLevelPos(Context context) {
        return AppPrefs.getInt(context, "tag_level_pos", 0);
    }

    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    private static long getEpochDay(long millis) {
        TimeZone tz = TimeZone.getDefault();
        // Example: millis 0 in a zone 8 hours ahead gives (0 + 28,800,000) / 86,400,000 = 0. The
        // offset is taken at that instant, so daylight-saving shifts count.
        return (millis + tz.getOffset(millis)) / 86400000;
    }

    /**
     * For every pair of body part and level, this marks the last day as -1 and the day list as all
     * zeros. It then empties the overall progress string and has the shared config rebuild its
     * level data.
     */
    public static void resetProgress(Context context) {
        for (int i = 0; i < Constants.bodyParts.length; i++) {
            for (int j = 0; j < Constants.levelNames.length; j++) {
                AppPrefs.putInt(context, AppUtils.getLastDayKey(i, j), -1);
                AppPrefs.putString(context, ThirtyDayUtils.daysDuringKey(i, j), "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
            }
        }
        // clear total progress
        AppPrefs.putString(context, "exercise_progress", "");

        ThirtyDayConfig config = ThirtyDayConfig.getInstance(context.getApplicationContext());
        config.initLevelData();
    }

    /**
     * Returns a value from 0 to space minus one. Random.nextInt throws IllegalArgumentException
     * when space is 0 or less.
     */
    public static int randomInt(int space) {
        Random random = new Random();
        return random.nextInt(space);
    }

    public static String getLastDayKey(int bodyPartPos, int levelPos) {
        // Out-of-range positions give an empty key instead of an exception. Valid positions give
        // the body part, the level name and "lastday" joined by underscores.
        if (bodyPartPos < 0 || bodyPartPos >= Constants.bodyParts.length) {
            return "";
        }
        if (levelPos < 0 || levelPos >= Constants.levelNames.length) {
            return "";
        }
        return Constants.bodyParts[bodyPartPos] + "_" + Constants.levelNames[levelPos] + "_lastday";
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive results to the nearest pixel. For example, 10
        // dp at density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static String formatTime(Context context, long lastExeTime) {
        // Zero means no sync has been recorded, so the not-backed-up string is returned instead of
        // a date.
        if (lastExeTime == 0) {
            return context.getString(R.string.sync_not_backup);
        }
        String formatePattern;
        if (isSameYear(lastExeTime)) {
            // Today and yesterday show only the time. Other dates this year add month and day, and
            // earlier years add the year too.
            if (isToday(lastExeTime) || getEpochDay(System.currentTimeMillis()) - getEpochDay(lastExeTime) == 1) {
                formatePattern = "HH:mm";
            } else {
                formatePattern = "HH:mm, MMM dd";
            }
        } else {
            formatePattern = "HH:mm, MMM dd, yyyy";
        }
        // Month names follow the locale of the app's resources, not the default locale.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatePattern,
                context.getResources().getConfiguration().locale);
        String dateFormat = simpleDateFormat.format(new Date(lastExeTime));
        if (isToday(lastExeTime)) {
            dateFormat = context.getString(R.string.today) + " " + dateFormat;
        }
        // Example: an instant on 31 December read on 1 January fails isSameYear and gets the full
        // pattern. The day difference is still 1, so the yesterday prefix is also added.
        if (getEpochDay(System.currentTimeMillis()) - getEpochDay(lastExeTime) == 1) {
            dateFormat = context.getString(R.string.yesterday) + " " + dateFormat;
        }
        return dateFormat;
    }

    private static boolean isToday(long lastExeTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return TextUtils.equals(
                simpleDateFormat.format(new Date(lastExeTime)),
                simpleDateFormat.format(new Date(System.currentTimeMillis()))
        );
    }

    public static boolean isSameDay(long time1, long time2) {
        long diff = time1 - time2;
        // A gap of a full day or more can never be the same day, so it is rejected before the
        // time-zone arithmetic.
        if (diff >= 86400000 || diff <= -86400000) {
            return false;
        }
        if (getEpochDay(time1) != getEpochDay(time2)) {
            return false;
        }
        return true;
    }

    public static String formatDuration(int duration) {
        DecimalFormatSymbols sym = DecimalFormatSymbols.getInstance(Locale.US);
        DecimalFormat mFormat = new DecimalFormat("00", sym);
        // Example: 125 seconds gives "02:05". The pattern only sets a minimum width, so 6000
        // seconds gives "100:00", and Locale.US keeps the digits ASCII.
        String min = mFormat.format(duration / 60);
        String sec = new DecimalFormat("00", DecimalFormatSymbols.getInstance(Locale.US)).format(duration % 60);
        return min + ":" + sec;
    }
}
