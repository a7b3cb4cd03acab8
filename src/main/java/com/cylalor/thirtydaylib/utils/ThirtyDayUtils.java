/*
 * Static helpers for a plan of 30 day slots: stored level, day and progress values, asset loading,
 * and small formatting, sharing and window tasks. Day progress is keyed by a body-part position,
 * which getDefaultValue fixes at 0, and a level position. getCurrentLastDayKey joins these into
 * the preference key that getCurrentLastDay, updateLastDayIfAhead and resetCurrentLevel read and
 * write. Per-day exercise progress is one JSON array string under "exercise_progress"; each change
 * loads the whole map, edits it and writes it all back through serializeProgress. Asset decoding
 * failures are reported as analytics and ad-log events instead of being thrown.
 */
package com.cylalor.thirtydaylib.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.WindowManager;
import android.widget.TextView;

import com.zj.lib.guidetips.AssetDecryptor;
import com.zj.lib.zoe.CountingInputStream;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.ThirtyDayConfig;
import com.cylalor.thirtydaylib.common.WorkoutConfig;
import com.cylalor.thirtydaylib.model.LevelProgress;
import com.obrobex.baseadlib.log.AdTracker;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ThirtyDayUtils {


    /**
     * Always 0, so every key built from it uses the first body-part name, and the -1 check in
     * updateLastDayIfAhead can never match through this value.
     */
    public static int getDefaultValue(Context context){
        return 0;
    }



    public static void setLevelPos(Context context,int pos){
        AppPrefs.commitInt(context,"tag_level_pos",pos);
    }

    public static int getLevelPos(Context context){
        return AppPrefs.getInt(context, "tag_level_pos", 0);
    }

    /**
     * -1 is returned when no day position has been stored.
     */
    public static int getDayPos(Context context){
        return AppPrefs.getInt(context, "tag_day_pos", -1);
    }

    public static int getLastLevelPos(Context context){
        return AppPrefs.getInt(context, "tag_level_last_pos", -1);
    }

    /**
     * preference key
     *
     * @param key preference key
     * @return preference last update key
     */
    public static String lastUpdateKey(String key) {
        return key + "_last_update";
    }


    /**
     * Both positions index the WorkoutConfig arrays directly, so an out-of-range value throws;
     * buildLastDayKey checks the range instead.
     */
    public static String daysDuringKey(int bodyPartPos, int planPos) {
        return WorkoutConfig.bodyPartNames[bodyPartPos] + "_" + WorkoutConfig.planNames[planPos] + "_days_during";
    }

    /**
     * The day is zero-based and is shown one higher; -1 gives an empty label.
     */
    public static String getDayLabel(Context context, int day) {
        String dayStr = "";
        if (day == -1) {
            return dayStr;
        }
        try {
            // For "uk" the string resource depends on the shown number: day 0 becomes 1 and uses
            // dayx1, day 4 becomes 5 and uses dayx2, and any shown number above 85 leaves the
            // label empty.
            String lan = context.getResources().getConfiguration().locale.getLanguage();
            if (TextUtils.equals(lan, "uk")) {
                day = day +1;
                if (day == 1 || (day >= 10 && day <= 85)) {
                    dayStr = context.getString(R.string.dayx1, "" + day);
                } else if (day >= 2 && day <= 9) {
                    dayStr = context.getString(R.string.dayx2, "" + day);
                }
            } else {
                dayStr = context.getString(R.string.dayx, "" + (day+1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return dayStr;
    }

    /**
     * Fills the name map in the shared ThirtyDayConfig instance on first use, or whenever it is
     * empty, so later calls reuse it; the lookup uses exposurePos itself as the key.
     */
    public static String getLevelName(Context context,int exposurePos){
        ThirtyDayConfig thirtyDayConfig = ThirtyDayConfig.getInstance(context);
        if (thirtyDayConfig.actionIdNames == null || thirtyDayConfig.actionIdNames.size() == 0) {
            thirtyDayConfig.actionIdNames = GuideTipsHelper.getAlternateTips(context);
        }
        Map<Integer, String> actionIdNames = thirtyDayConfig.actionIdNames;
        thirtyDayConfig.toActionId(exposurePos);
        String actionName = actionIdNames.get(exposurePos);
        return actionName;
    }

    /**
     * Fills the tips map the same way as getLevelName and looks it up by exposurePos.
     */
    public static String getLevelTips(Context context,int exposurePos){
        ThirtyDayConfig thirtyDayConfig = ThirtyDayConfig.getInstance(context);
        if (thirtyDayConfig.actionIdTips == null || thirtyDayConfig.actionIdTips.size() == 0) {
            thirtyDayConfig.actionIdTips = GuideTipsHelper.getActionTips(context);
        }
        Map<Integer, String> actionIdTips = thirtyDayConfig.actionIdTips;
        thirtyDayConfig.toActionId(exposurePos);
        String actionTips = actionIdTips.get(exposurePos);
        return actionTips;
    }


    /**
     * Gives keys like "<bodyPart>_<plan>_lastday"; an out-of-range position gives the empty
     * string, so every invalid pair shares that one key.
     */
    public static String buildLastDayKey(int bodyPartPos, int planPos) {
        if (bodyPartPos >= 0 && bodyPartPos < WorkoutConfig.bodyPartNames.length
                && planPos >= 0 && planPos < WorkoutConfig.planNames.length) {
            return WorkoutConfig.bodyPartNames[bodyPartPos] + "_" + WorkoutConfig.planNames[planPos] + "_lastday";
        } else {
            return "";
        }
    }

    /**
     * -1 means no day of the current level has been recorded.
     */
    public static int getCurrentLastDay(Context context) {
        int defaultValue = -1;
        return AppPrefs.getInt(context, getCurrentLastDayKey(context), defaultValue);
    }

    /**
     * Same lookup as getCurrentLastDay, but for any level position instead of the stored one.
     */
    public static int getLastDay(Context context, int levelPos) {
        return AppPrefs.getInt(context, buildLastDayKey(getDefaultValue(context), levelPos), -1);
    }

    public static String getCurrentLastDayKey(Context context) {
        return buildLastDayKey(getDefaultValue(context), getLevelPos(context));
    }


    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values, e.g. 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }



    public static Spannable formatDurationSpan(Context context,long duration) {
        // Milliseconds are truncated to whole seconds; each unit letter alone gets a 14dip size
        // span, because every span covers just the last appended character. For 3725000 ms: 3725 s
        // gives min 62, so "1h2m5s"; 90500 ms gives "1m30s". Numbers are not zero-padded.
        long seconds = duration / 1000;
        SpannableStringBuilder s = new SpannableStringBuilder();
        if (seconds < 60) {
            s.append(String.valueOf(seconds));
            s.append("s");
            s.setSpan(new AbsoluteSizeSpan(14, true), s.length() - 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (seconds < 3600) {
            s.append(String.valueOf(seconds / 60));
            s.append("m");
            s.setSpan(new AbsoluteSizeSpan(14, true), s.length() - 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.append(String.valueOf(seconds % 60));
            s.append("s");
            s.setSpan(new AbsoluteSizeSpan(14, true), s.length() - 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            long min = seconds / 60;
            s.append(String.valueOf(min / 60));
            s.append("h");
            s.setSpan(new AbsoluteSizeSpan(14, true), s.length() - 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.append(String.valueOf(min % 60));
            s.append("m");
            s.setSpan(new AbsoluteSizeSpan(14, true), s.length() - 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            s.append(String.valueOf(seconds % 60));
            s.append("s");
            s.setSpan(new AbsoluteSizeSpan(14, true), s.length() - 1, s.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    public static void saveDayTimestamp(Context context, int bodyPart, int plan, int day, long time) {
        // Any -1 position means nothing to save.
        if (bodyPart == -1 || plan == -1 || day == -1) {
            return;
        }
        // The day index must be within the loaded array, normally 30 entries, or this throws.
        String[] strings = loadDayValues(context, bodyPart, plan);
        // Writes only when the value changes, then joins all entries back with commas and stores
        // them under the daysDuringKey.
        if (!strings[day].equals(String.valueOf(time))) {
            strings[day] = String.valueOf(time);
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < strings.length; i++) {
                String s = strings[i];
                sb.append(s);
                if (i != strings.length - 1)
                    sb.append(",");
            }
            AppPrefs.putString(context, ThirtyDayUtils.daysDuringKey(bodyPart, plan), sb.toString());
        }
    }

    private static String[] loadDayValues(Context context, int bodyPart, int plan) {
        String dayString;
        // Missing or negative positions yield 30 zeros; a shorter stored string yields a shorter
        // array.
        if (bodyPart > -1 && plan > -1) {
            dayString = AppPrefs.getString(context, ThirtyDayUtils.daysDuringKey(bodyPart, plan),
                    "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0");
        } else {
            dayString = "0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0";
        }
        return dayString.split(",");
    }


    public static void resetCurrentLevel(Context context) {
        // Marks the current level as having no finished day, removes its stored per-day progress
        // and stamps the key's last-update time before the level data is rebuilt.
        String currentLastDayKey = getCurrentLastDayKey(context);
        AppPrefs.putInt(context, currentLastDayKey, -1);
        clearLevelProgress(context, getLevelPos(context));
        AppPrefs.putLong(context, lastUpdateKey(currentLastDayKey), DayTimeUtils.getCurrentTime());
        // The level list is dropped before it is rebuilt, since initLevelData only fills an empty
        // list.
        ThirtyDayConfig.getInstance(context.getApplicationContext()).categories = new ArrayList<>();
        ThirtyDayConfig.getInstance(context.getApplicationContext()).initLevelData();
    }

    public static void updateLastDayIfAhead(Context context) {
        try {
            if (getDefaultValue(context) == -1 || getLevelPos(context) == -1 ||
                    getDayPos(context) == -1) {
                return;
            }

            // Only moves the stored last day forward: with last day 3 and day position 5 it writes
            // 5 and a new timestamp; with day position 2 it changes nothing. Exceptions are only
            // printed.
            int lastDay = getCurrentLastDay(context);
            int currentDayPos = getDayPos(context);
            if (currentDayPos > lastDay) {
                String currentLastDayKey = getCurrentLastDayKey(context);
                AppPrefs.putInt(context, currentLastDayKey, currentDayPos);
                AppPrefs.putLong(context, lastUpdateKey(currentLastDayKey), DayTimeUtils.getCurrentTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Keys are "level-day", so saving the same level and day again replaces the earlier entry; the
     * whole map is then written back.
     */
    public static void saveExerciseProgress(Context context,int levelPos,int dayPos,int progress){
        HashMap<String, LevelProgress> exerciseProgress = loadExerciseProgress(context);
        exerciseProgress.put(levelPos+"-"+dayPos,new LevelProgress(levelPos,dayPos,progress));
        AppPrefs.putString(context, "exercise_progress", serializeProgress(exerciseProgress));
        Log.e("-- save data--",AppPrefs.getString(context, "exercise_progress", "")+"---");
    }



   /**
    * Each entry is rebuilt from its key split on "-" plus its progress, so a key that does not
    * split into exactly two parts is dropped; a negative level such as "-1-2" splits into three
    * parts and is lost. HashMap order is unspecified, so the array order varies.
    */
   private static String serializeProgress(HashMap<String, LevelProgress> levelProgressHashMap){
       JSONArray jsonArray = new JSONArray();
       if(levelProgressHashMap!=null){
           Set<String> keys = levelProgressHashMap.keySet();
           for(String key:keys){
              LevelProgress levelProgress = levelProgressHashMap.get(key);
              if(!TextUtils.isEmpty(key)&&levelProgress!=null){
                  String[] split = key.split("-");
                  if(split.length==2) {
                      String levelPos = split[0];
                      String dayPos = split[1];
                      int progress = levelProgress.progress;
                      jsonArray.put(new LevelProgress(levelPos, dayPos, progress).toJson());
                  }
              }
           }
       }

       return jsonArray.toString();
   }


    /**
     * Only days 0 to 29 of the level are removed; an entry for day 30 or later would stay.
     */
    public static void clearLevelProgress(Context context,int levelPos){
        HashMap<String, LevelProgress> levelProgressHashMap = loadExerciseProgress(context);
        List<String> keys = new ArrayList<>();
        for(int i=0;i<30;i++){
            keys.add(levelPos+"-"+i);
        }

        if (levelProgressHashMap != null) {
            Set<Map.Entry<String, LevelProgress>> entrySet = levelProgressHashMap.entrySet();
            // Removal goes through the iterator so the map can change during the loop without a
            // ConcurrentModificationException.
            for (Iterator<Map.Entry<String, LevelProgress>> it = entrySet.iterator(); it.hasNext(); ) {
                Map.Entry<String, LevelProgress> item = it.next();
                if (keys.contains(item.getKey())) {
                    it.remove();
                }
            }
            AppPrefs.putString(context, "exercise_progress", serializeProgress(levelProgressHashMap));
        }
    }

    /**
     * An empty stored string gives an empty map, never null. Each object needs "level", "day" and
     * "progress" ints; a missing field or bad JSON stops parsing, keeping the entries read before
     * it. A later duplicate level-day pair replaces the earlier one.
     */
    public static HashMap<String, LevelProgress> loadExerciseProgress(Context context){
        String data = AppPrefs.getString(context, "exercise_progress", "");
        Log.e("--data--",data+"---");
        HashMap<String, LevelProgress> levelProgressHashMap = new HashMap<>();
        if(!TextUtils.isEmpty(data)){
            try {
                JSONArray jsonArray = new JSONArray(data);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject != null) {
                        int levelPos = jsonObject.getInt("level");
                        int dayPos = jsonObject.getInt("day");
                        int progress = jsonObject.getInt("progress");
                        LevelProgress progressEntity = new LevelProgress(levelPos,dayPos,progress);
                        levelProgressHashMap.put(levelPos+"-"+dayPos,progressEntity);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return levelProgressHashMap;
    }

    /**
     * An empty or null decrypt result is logged to both trackers and still returned, so callers
     * must handle it.
     */
    public static String loadEncryptedAsset(Context context,String assetName) {
        String dataStr = AssetDecryptor.decrypt(context.getAssets(), assetName);
        if (TextUtils.isEmpty(dataStr)) {
            AnalyticsTracker.sendEvent(context, "asset解密失败", "", "");
            AdTracker.getInstance().log(context, "asset解密失败");
        }
        return dataStr;
    }

    /**
     * Reads the asset in one read() into a buffer sized by available() and decodes it as UTF-8; an
     * IOException is rethrown unchecked.
     */
    public static String readAssetText(Context context,String fileName) {
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }


    /**
     * The id is parsed as a URI, so it must be a full link. The YouTube app package is tried
     * first; if starting it throws, the same link is opened without a package so any handler can
     * take it. A second failure is only printed. FLAG_ACTIVITY_NEW_TASK lets a non-activity
     * context start the activity.
     */
    public static void openYoutubeLink(Context context,String id) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            intent.setPackage("com.google.android.youtube");
            intent.setData(Uri.parse(id));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(id));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    public static Uri getAssetIconUri(String name) {
        Uri assetUri = null;
        try {
            assetUri  = Uri.parse("file:///android_asset/" + name + "/icon.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return assetUri;
    }

    /**
     * On OutOfMemoryError the stream is closed, GC is requested twice, and the asset is reopened
     * and decoded once more; a second OOM returns null at once. The OOM is reported even when the
     * retry succeeds, and errorMsg is kept for the null report below.
     */
    public static Bitmap decodeAssetBitmap(Context context,String assetName) {
        InputStream is = null;
        Bitmap bitmap = null;
        String errorMsg = "";
        try {
            try {
                is = context.getAssets().open(assetName);
                CountingInputStream cis = new CountingInputStream(is);
                bitmap = BitmapFactory.decodeStream(cis);
            } catch (OutOfMemoryError error) {
                if (is != null) {
                    try {
                        is.close();
                    } catch (Exception e) {
                        error.printStackTrace();
                    }
                }
                // free memory and try once more
                System.gc();
                System.gc();
                try {
                    is = context.getAssets().open(assetName);
                    bitmap = BitmapFactory.decodeStream(new CountingInputStream(is));
                } catch (OutOfMemoryError retryError) {
                    retryError.printStackTrace();
                    return null;
                } catch (Exception e) {
                    e.printStackTrace();
                    bitmap = null;
                }
                error.printStackTrace();
                errorMsg = "图片解密失败-OOM-" + error.getClass() + " " + error.getMessage();
                AnalyticsTracker.sendEvent(context, "图片解密失败", "OOM", error.getClass() + " " + error.getMessage());
                AdTracker.getInstance().log(context, "图片解密失败-OOM");
            } catch (Exception e) {
                e.printStackTrace();
                String errorInfo = "图片解密失败-ERROR-" + e.getClass() + " " + e.getMessage();
                AnalyticsTracker.sendEvent(context, "图片解密失败", "ERROR", e.getClass() + " " + e.getMessage());
                AdTracker.getInstance().log(context, "图片解密失败");
                return null;
            }
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached with null when the decoder returns null or the retry fails without OOM; errorMsg
        // is empty unless an OOM happened.
        if (bitmap == null) {
            AnalyticsTracker.sendEvent(context, "图片解密失败", "NULL", errorMsg);
            AdTracker.getInstance().log(context, errorMsg);
        }

        return bitmap != null && bitmap.isRecycled() ? null : bitmap;
    }


    /**
     * bound must be positive or nextInt throws IllegalArgumentException.
     */
    public static int randomInt(int bound){
        Random random = new Random();
        return random.nextInt(bound);
    }

    /**
     * Example: 3725000 ms gives 3725 s, 1 hour, 125 s left, so 2 minutes 5 seconds and "1:02:05";
     * 65000 ms gives "01:05". Hours are shown only when above 0 and are not padded. Locale.ENGLISH
     * keeps the digits ASCII.
     */
    public static String formatElapsedTime(long elapsedTime) {
        // first convert ms to s
        elapsedTime = elapsedTime / 1000;
        long hours = elapsedTime / 3600;
        long seconds = elapsedTime % 3600;
        long minutes = seconds / 60;
        seconds %= 60;
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours).append(":");
        }
        sb.append(String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds));
        return sb.toString();
    }

    /**
     * Starts the send intent directly, with no chooser and no NEW_TASK flag, and does not catch a
     * failure to start it.
     */
    public static void shareText(Context context,String title,String content){
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        shareIntent.putExtra(Intent.EXTRA_TEXT, content);
        shareIntent.setType("text/plain");
        context.startActivity(shareIntent);
    }

    /**
     * Null or empty text both show as an empty string.
     */
    public static void setTextOrBlank(TextView tv, String text) {
        if (TextUtils.isEmpty(text)) {
            tv.setText("");
        } else {
            tv.setText(text);
        }
    }


    /**
     * isEnter true clears FLAG_FULLSCREEN and false sets it; isHomePage also clears or adds
     * FLAG_LAYOUT_NO_LIMITS in the same direction. Exceptions are only printed.
     */
    public static void setFullScreen(Activity activity,boolean isEnter,boolean isHomePage){
        try{
            if(isEnter) {
                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                activity.getWindow().setAttributes(attrs);
                if (isHomePage) {
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                }
            }else{
                WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                activity.getWindow().setAttributes(attrs);
                if (isHomePage) {
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Treats the caller as the home page, so FLAG_LAYOUT_NO_LIMITS is always toggled too.
     */
    public static void setFullScreen(Activity activity, boolean isEnter) {
        setFullScreen(activity, isEnter, true);
    }







}
