/*
 * Holds process-wide settings and lookup data for the thirty-day workout screens, reached through
 * getInstance. init must run first: it stores the Context that every resource, database and asset
 * read depends on, saves the locale and log tag, then builds the category list from string-array
 * resources and fills the action id table. Workout plans come from asset JSON via loadLevelData or
 * parseActionIds, day tips from WorkoutResources via loadTips, and workouts from WorkoutDbUtils.
 * Callers register update, finish and close listeners here, and notifyUpdateListener forwards to
 * the update one.
 */
package com.cylalor.thirtydaylib;

import android.app.Activity;
import android.content.Context;

import com.zj.lib.guidetips.GuideTipInfo;
import com.zj.lib.guidetips.GuideTipItem;
import com.zj.lib.guidetips.GuideTipsManager;
import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.common.WorkoutConfig;
import com.cylalor.thirtydaylib.db.WorkoutDbUtils;
import com.cylalor.thirtydaylib.db.WorkoutResources;
import com.cylalor.thirtydaylib.model.Exercise;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.model.TdWorkout;
import com.cylalor.thirtydaylib.model.TrainingSettings;
import com.cylalor.thirtydaylib.model.WorkoutGroup;
import com.cylalor.thirtydaylib.model.WorkoutPlan;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class ThirtyDayConfig implements Serializable {

    /**
     * Created lazily by getInstance and never cleared in this class, so its fields outlive any
     * single activity.
     */
    private static ThirtyDayConfig instance;

    public interface OnUpdateListener {
        void onUpdate();
    }

    public interface OnFinishListener {
        void onFinish();
    }

    public interface OnCloseListener {
        void onClose();
    }

    public static Activity currentActivity;

    public static Activity previousActivity;

    public boolean actionsReady = false;

    public OnUpdateListener updateListener;
    public OnFinishListener finishListener;
    private OnCloseListener closeListener;

    public boolean levelsReady = false;
    public boolean tipsReady = false;

    public Class exerciseClass;
    public Class mainClass;

    public int selectedDay = 0;

    public boolean ttsEnabled = false;
    public boolean adsEnabled = true;
    /**
     * Whether the day intro may show its full-screen ad; a splash ad just shown turns it off once.
     * Static, so the flag is shared across the whole process rather than held per instance.
     */
    public static boolean introAdAllowed = true;

    public Map<Integer, Integer> actionIdMap = new HashMap<>();

    private Context context;

    public boolean localeChanged = false;

    public static String logTag;

    /**
     * Fixed-size lists from Arrays.asList: set works, but add or remove throws
     * UnsupportedOperationException, unlike the ArrayList fields beside them.
     */
    public List<String> supportedLocales = Arrays.asList("de", "en", "fr", "pt", "ru");

    public List<String> downloadedLocales = new ArrayList<>();

    public List<String> ttsLocales = Arrays.asList("de", "en", "es", "fr", "it", "nl", "pt", "ru", "sv");

    public List<String> pendingLocales = new ArrayList<>();

    public Map<Integer, String> levelNames = new HashMap<>();

    /**
     * Filled by initActionIdMap with keys 0 to 114.
     */
    public HashMap<Integer, Integer> actionIdMapping = new HashMap<>();

    public Map<Integer, String> actionIdNames = new HashMap<>();

    public Map<Integer, String> actionIdTips = new HashMap<>();

    public String[][] levelKeys = {
        {"l1", "l2", "l3"}
    };

    /**
     * One WorkoutGroup per entry of the category name array, with id equal to its index.
     */
    public ArrayList<WorkoutGroup> categories = new ArrayList<>();

    public HashMap<Integer, TrainingSettings> tipsByDay = new HashMap<>();

    public Map<Integer, List<GuideTipInfo>> guideTipsMap = new HashMap<>();

    public void setGuideTips(Map<Integer, List<GuideTipInfo>> guideTipsMap) {
        this.guideTipsMap = guideTipsMap;
    }

    /**
     * Emptying categories is what lets a later initLevelData rebuild it, since that method skips
     * the build while the list is non-empty.
     */
    public void clearData() {
        tipsByDay.clear();
        categories.clear();
    }

    // Load tips from db and store in memory
    public HashMap<Integer, TrainingSettings> loadTips() {
        // A fresh map replaces the old one, so callers still holding the previous map keep its
        // stale contents rather than seeing them cleared.
        tipsByDay = new HashMap<>();
        Map<Integer, GuideTipItem> map = WorkoutResources.getGuideTips(context);

        // Each day key gets an entry; a null item still stores a TrainingSettings with its default
        // field values.
        for (int day : map.keySet()) {
            TrainingSettings settings = new TrainingSettings();
            GuideTipItem item = map.get(day);
            if (item != null) {

                settings.type = item.type;
                settings.enabled = item.alternation;
                settings.imageUrl = item.imageUrl;
                settings.title = item.name;
                settings.subtitle = item.subtitle;
                // Zero falls back to 1000 ms: an item with delayMs 0 yields 1000, one with 2500
                // keeps 2500.
                settings.delayMs = item.delayMs != 0 ? item.delayMs : 1000;
            }

            tipsByDay.put(day, settings);
        }

        return tipsByDay;
    }

    /**
     * Reads the latest workout from the database on every call; nothing is cached here.
     */
    public TdWorkout getDataProvider() {
        return WorkoutDbUtils.getLatestWorkout(context);
    }
    
    /******************************** Methods ********************************/

    public OnCloseListener getCloseListener() {
        return this.closeListener;
    }

    public void initLevelData() {
        // init category
        String[] categoryNameList = null;
        String[] levelNameList = null;
        // 短难度
        String[] shortNameList = null;
        // 短难度
        String[] shortNameListWeek = null;
        try {
            categoryNameList = context.getResources().getStringArray(R.array.td_category_name);
            levelNameList = context.getResources().getStringArray(R.array.td_level_name);
            shortNameList = context.getResources().getStringArray(R.array.td_short_level_name);
            shortNameListWeek = context.getResources().getStringArray(R.array.td_short_level_name_plan);

            // Runs only when the list is empty, so repeated init calls do not duplicate groups.
            if (categories == null || categories.size() == 0) {
                categories = new ArrayList<>();
                for (int i = 0; i < categoryNameList.length; i++) {
                    String categoryName = categoryNameList[i];
                    WorkoutGroup workoutGroup = new WorkoutGroup();
                    workoutGroup.name = categoryName;
                    // bodyPartCounts must have at least as many entries as the category array, or
                    // the index throws and the catch below stops the build with only the groups
                    // added so far.
                    workoutGroup.days = WorkoutConfig.bodyPartCounts[i];
                    workoutGroup.id = i;

                    ArrayList<Exercise> levels = new ArrayList<>();
                    String levelNames = levelNameList[i];
                    // Level names are packed as one underscore-separated string per category:
                    // "A_B_C" gives three levels A, B and C.
                    String[] levelNameArray = levelNames.split("_");
                    for (int k = 0; k < levelNameArray.length; k++) {
                        Exercise level = new Exercise(levelNameArray[k], false);
                        // Levels are paired onto short labels: indexes 0 and 1 take entry 0, 2 and
                        // 3 take entry 1, 4 and 5 take entry 2, and a seventh level or later keeps
                        // no short name. With "A_B_C", A and B get label 0 and C gets label 1.
                        if (k == 0 || k == 1) {
                            level.shortName = shortNameList[0];
                            level.shortNamePlan = shortNameListWeek[0];
                        }
                        if (k == 2 || k == 3) {
                            level.shortName = shortNameList[1];
                            level.shortNamePlan = shortNameListWeek[1];
                        }
                        if (k == 4 || k == 5) {
                            level.shortName = shortNameList[2];
                            level.shortNamePlan = shortNameListWeek[2];
                        }
                        levels.add(level);
                    }
                    workoutGroup.exercises = levels;
                    categories.add(workoutGroup);
                }
            }
        } catch (Exception e) {
            // Resource or index failures are reported under "App-initData" and swallowed, leaving
            // categories as far as it was built.
            AnalyticsTracker.sendException(context, "App-initData", e, false);

            e.printStackTrace();
        }
    }

    /**
     * Entries are put by key, so calling this again leaves the same 115 keys rather than adding
     * more.
     */
    public void initActionIdMap() {
        // Ids 0 to 94 map to themselves.
        for (int i = 0; i < 95; i++) {
            actionIdMapping.put(i, i);
        }
        // Ids 95 to 105 shift up by four, to 99 to 109.
        actionIdMapping.put(95, 99);
        actionIdMapping.put(96, 100);
        actionIdMapping.put(97, 101);
        actionIdMapping.put(98, 102);
        actionIdMapping.put(99, 103);
        actionIdMapping.put(100, 104);
        actionIdMapping.put(101, 105);
        actionIdMapping.put(102, 106);
        actionIdMapping.put(103, 107);
        actionIdMapping.put(104, 108);
        actionIdMapping.put(105, 109);

        // Ids 106 to 114 map into 120 to 128 out of sequence, so this block cannot be replaced by
        // a single offset.
        actionIdMapping.put(106, 124);
        actionIdMapping.put(107, 123);
        actionIdMapping.put(108, 122);
        actionIdMapping.put(109, 126);
        actionIdMapping.put(110, 125);
        actionIdMapping.put(111, 121);
        actionIdMapping.put(112, 120);
        actionIdMapping.put(113, 127);
        actionIdMapping.put(114, 128);
    }

    public void notifyUpdateListener() {
        if (updateListener != null) {
            updateListener.onUpdate();
        }
    }

    public boolean hasGuideTips() {
        // True when GuideTipsManager already holds at least one tip for this context.
        if (GuideTipsManager.getInstance(context).getAllTips().size() != 0) {
            return true;
        }
        return false;
    }

    private void initConfig() {
    }

    /**
     * Returns the id exactly as given.
     */
    public int toActionId(int oldActionId) {
        return oldActionId;
    }

    public HashMap<Integer, Integer> parseActionIds(String assetPath) {
        HashMap<Integer, Integer> map = new HashMap<Integer, Integer>();
        // 读取文件
        String jsonStr = ThirtyDayUtils.loadEncryptedAsset(context, assetPath);
        try {
            // Scans the raw text with a regex instead of parsing JSON: the lazy group takes
            // everything after "actionId": up to the next comma, so "actionId": 12, captures "
            // 12", which becomes 12 once spaces are removed below.
            String pattern = "\"actionId\":(.*?),";

            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(jsonStr);
            while (m.find()) {
                String actionIdStr = m.group(1);
                if (actionIdStr != null) {
                    actionIdStr = actionIdStr.replace(" ", "");
                    // Each id maps to itself, so duplicates collapse into one key. A capture that
                    // is not a plain integer after spaces are removed throws, which ends the scan;
                    // the map keeps the ids found before it.
                    int actionId = Integer.parseInt(actionIdStr);
                    map.put(actionId, actionId);
                }
            }
        } catch (Exception e) {
            AnalyticsTracker.sendException(context, "App-getLevelData", e, false);
            e.printStackTrace();
        }

        // If the asset text is null, matcher throws, the catch reports it and an empty map is
        // returned.
        return map;
    }

    public ArrayList<WorkoutPlan> loadLevelData(String assetPath) {
        ArrayList<WorkoutPlan> levels = new ArrayList<WorkoutPlan>();
        // 读取文件
        String jsonStr = ThirtyDayUtils.loadEncryptedAsset(context, assetPath);
        try {
            // Expects a top-level array of objects, each with a "name" and an "exercise" array of
            // actionId/time objects; a missing key or wrong type throws JSONException.
            JSONArray json = new JSONArray(jsonStr);
            for (int i = 0; i < json.length(); i++) {
                JSONObject obj = json.getJSONObject(i);
                WorkoutPlan level = new WorkoutPlan();
                level.name = obj.getString("name");
                JSONArray periods = obj.getJSONArray("exercise");
                ArrayList<RangePair> exercises = new ArrayList<RangePair>();
                for (int n = 0; n < periods.length(); n++) {
                    RangePair exercise = new RangePair();
                    JSONObject period = periods.getJSONObject(n);

                    int actionId = period.getInt("actionId");
                    // RangePair.first holds the action id and second the time, so
                    // {"actionId":5,"time":30} becomes first=5, second=30.
                    exercise.first = actionId;

                    int time = period.getInt("time");
                    exercise.second = time;

                    exercises.add(exercise);
                }

                level.groups = exercises;
                // A level is added only after all its exercises parse, so on an exception the
                // returned list holds just the complete levels before the failing one.
                levels.add(level);
            }
        } catch (Exception e) {
            AnalyticsTracker.sendException(context, "App-getLevelData", e, false);
            e.printStackTrace();
        }
        return levels;
    }

    /**
     * Sets the flags on the singleton rather than on this, so getInstance must have run before
     * this is called.
     */
    public void markReady() {
        instance.levelsReady = true;
        instance.actionsReady = true;
        instance.tipsReady = true;
    }

    public List<TdWorkout> getDayList(boolean isMale) {
        return WorkoutDbUtils.getWorkouts(context, isMale);
    }

    public void setUpdateListener(OnUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void setFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    public void setCloseListener(OnCloseListener closeListener) {
        this.closeListener = closeListener;
    }
    
    // Singleton
    public static synchronized ThirtyDayConfig getInstance(Context context) {
        // The Context argument is not used here; init must be called to supply one before any
        // method that reads resources, assets or the database.
        if (instance == null) {
            instance = new ThirtyDayConfig();
        }
        return instance;
    }

    public void init(Context context, String locale, String logTag, Class mainClass, Class exerciseClass, boolean adsEnabled) {
        // Assigned first because initLevelData, called below, reads string arrays through it.
        this.context = context;
        AppPrefs.putString(context, "td_locale", locale);
        // The log tag is static and also copied to AnalyticsTracker, so the last init call sets it
        // for both.
        ThirtyDayConfig.logTag = logTag;
        this.mainClass = mainClass;
        this.exerciseClass = exerciseClass;
        this.adsEnabled = adsEnabled;
        AnalyticsTracker.logTag = logTag;

        initConfig();
        initLevelData();
        initActionIdMap();
    }

    public void toggleTts(boolean enabled) {
        // toggleMute(context, true) is called only when isMuted disagrees with the requested
        // state, that is enabled while muted or disabled while not muted; when they already agree
        // nothing is called.
        if (enabled) {
            if (Analytics.getInstance().isMuted(context) == true) {
                Analytics.getInstance().toggleMute(context, true);
            }
        } else {
            if (Analytics.getInstance().isMuted(context) == false) {
                Analytics.getInstance().toggleMute(context, true);
            }
        }
    }

}
