/*
 * Exports the built-in workout plans as JSON files. For each of three level names, it parses the
 * level's encrypted asset into days of (actionId, time) pairs, rebuilds each day with a name and a
 * rest value per exercise, and writes one file per level. Files go to an external-storage folder
 * when the permission check passes and media is mounted, otherwise to a cache folder; every file
 * path passes through getPlanDirectory, which creates the folder when missing.
 */
package ixbelia.sixpackabs.absworkout.helper;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import com.zj.lib.guidetips.GuideTipItem;
import com.zj.lib.guidetips.GuideTipsManager;
import com.cylalor.thirtydaylib.model.RangePair;
import com.cylalor.thirtydaylib.model.WorkoutPlan;
import com.cylalor.thirtydaylib.utils.AnalyticsTracker;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlanStorage {
    /**
     * These asset names are read by loadLevelData and reused as output file names, so level l1
     * ends up in l1.json.
     */
    private static final String[] LEVEL_NAMES = {"l1", "l2", "l3"};

    public static void saveAllPlans(Context context) {
        for (String level : LEVEL_NAMES) {
            // An unreadable asset yields an empty or partial list, and the level's file is still
            // written from whatever was parsed.
            ArrayList<ArrayList<RangePair>> days = PlanStorage.loadLevelData(context, level);
            JSONArray dayArray = new JSONArray();
            for (int i = 0; i < days.size(); i ++) {
                JSONObject dayJson = new JSONObject();
                ArrayList<RangePair> pairs = days.get(i);

                JSONArray array = new JSONArray();
                for (int j = 0; j < pairs.size(); j ++) {
                    RangePair pair = pairs.get(j);
                    JSONObject pairJson = new JSONObject();
                    // If a put fails, the error is printed and the partial object is still added,
                    // so the exercise list keeps its length.
                    try {
                        pairJson.put("actionId", pair.first);
                        pairJson.put("time", pair.second);
                        pairJson.put("rest", getRestSeconds(context, pairs, j));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    array.put(pairJson);
                }
                try {
                    // This is evaluated left to right, so index 0 becomes the string "1" and index
                    // 1 becomes "2".
                    dayJson.put("name", i + 1 + "");
                    dayJson.put("exercise", array);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dayArray.put(dayJson);
            }
            // The write overwrites, so calling this again replaces the plan in the same file.
            writePlanJson(context, level, dayArray.toString());
        }
    }

    public static ArrayList<ArrayList<RangePair>> loadLevelData(Context context, String level) {
        ArrayList<ArrayList<RangePair>> arrayList = new ArrayList<>();
        String data = ThirtyDayUtils.loadEncryptedAsset(context, level);
        // Expects a JSON array of days. Each day has a name and an exercise array of objects
        // holding integer actionId and time.
        try {
            JSONArray jsonArray = new JSONArray(data);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);
                WorkoutPlan plan = new WorkoutPlan();
                plan.name = object.getString("name");
                JSONArray exerciseArray = object.getJSONArray("exercise");
                ArrayList<RangePair> dayList = new ArrayList<>();
                for (int j = 0; j < exerciseArray.length(); j++) {
                    RangePair rangePair = new RangePair();
                    JSONObject exerciseObj = exerciseArray.getJSONObject(j);
                    rangePair.first = exerciseObj.getInt("actionId");
                    rangePair.second = exerciseObj.getInt("time");
                    dayList.add(rangePair);
                }
                arrayList.add(dayList);
            }
        } catch (Exception e) {
            AnalyticsTracker.sendException(context, "App-getLevelData", e, false);
            e.printStackTrace();
        }
        return arrayList;
    }

    public static String getPlanDirectory(Context context) {
        File dir;

        boolean sdCardWritePermission =
                androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean sdCardReadPermission =
                androidx.core.content.ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        // External storage is used only when the permission checks pass and the media state is
        // mounted; otherwise the cache folder is used.
        if (sdCardWritePermission && sdCardReadPermission && Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            dir = new File(Environment.getExternalStorageDirectory() + "/IxbeLia" + "/plan/");
        } else {
            dir = new File(context.getCacheDir().getAbsolutePath() + "/plan/");
        }

        // The path is returned whether or not creation succeeded, so a missing folder first shows
        // up when a write fails.
        if (!dir.exists()) {
            dir.mkdirs();
            if (!dir.isDirectory()) {
                dir.mkdirs();
            }
        }

        return dir.getAbsolutePath();
    }

    // Rest after an exercise is 10 seconds when its guide tip says so, otherwise 30
    private static int getRestSeconds(Context context, ArrayList<RangePair> pairs, int pos) {
        // Out-of-range positions and null entries fall back to the default rest of 30 seconds.
        if (pos < 0 || pos >= pairs.size() || pos >= pairs.size()) {
            return 30;
        }
        RangePair currentPair = pairs.get(pos);
        if (currentPair == null) {
            return 30;
        }

        if (currentPair != null) {
            int actionId = currentPair.first;
            // The exercise is looked up by its actionId; only a present one that needs a short rest
            // gets a rest of 10.
            GuideTipItem item = GuideTipsManager.getInstance(context).exerciseTips.get(actionId);
            if (item != null && item.needsShortRest()) {
                return 10;
            }
        }
        return 30;
    }

    /**
     * Synchronized so concurrent writers do not interleave writes to a plan file. Slashes are
     * stripped from the name so it cannot reach a subfolder.
     */
    public synchronized static void writePlanJson(Context context, String name, String value) {
        try {
            File file = PlanStorage.getPlanFile(context, name.replace("/", ""));
            // Opened in overwrite mode. If writing throws, close is skipped and the error is only
            // printed.
            FileOutputStream out = new FileOutputStream(file, false);
            out.write(value.getBytes());
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static File getPlanFile(Context context, String name) {
        // Example: name l2 gives <plan directory>/l2.json, and each call also creates the
        // directory when missing.
        File file = new File(getPlanDirectory(context) + "/" + name + ".json");
        return file;
    }
}
