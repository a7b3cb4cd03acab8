/*
 * Keeps the weight log as a JSON array of objects with date, weight and optional height, stored as
 * one preference string under "data_weight". Each call parses the whole string again; nothing is
 * held between calls. The read methods build WeightEntry objects and sort them by date. The save
 * methods insert an entry, or replace the one whose date matches exactly. They then log the weight
 * to analytics and write the whole array back. A parse error ends a read early; in a save it skips
 * the write and returns false.
 */
package ixbelia.sixpackabs.absworkout.data;

import android.content.Context;

import com.obrobex.firebase_analytics.EventLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import ixbelia.sixpackabs.absworkout.helper.SettingsPrefs;
import ixbelia.sixpackabs.absworkout.model.WeightEntry;

public class WeightStore {
    /**
     * Both bounds are inclusive: with start 100 and end 200, dates 100 and 200 are kept and 99 is
     * dropped.
     */
    public static List<WeightEntry> getWeightsBetween(Context context, long startDate, long endDate) {
        List<WeightEntry> weights = new ArrayList<>();
        String string = SettingsPrefs.getString3(context, "data_weight", "[]");
        try {
            JSONArray jsonArray = new JSONArray(string);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                long date = jsonObject.getLong("date");
                double weight = jsonObject.getDouble("weight");
                // An entry without a height is read with height 0.
                double height = 0d;
                if (jsonObject.has("height")) {
                    height = jsonObject.getDouble("height");
                }
                if (date >= startDate && date <= endDate) {
                    weights.add(new WeightEntry(height, weight, date));
                }
            }
        } catch (Exception e) {
            // Any malformed entry ends the loop, but entries parsed before it are still filtered,
            // sorted and returned.
            e.printStackTrace();
        }
        // Ascending date order, so the last element is the newest entry.
        Collections.sort(weights, new WeightDateComparator());
        return weights;
    }

    /**
     * Weight of the entry with the largest date, or 0 when the log is empty or the first entry
     * can't be parsed.
     */
    public static double getLatestWeight(Context context) {
        double weight = 0;
        List<WeightEntry> weights = getAllWeights(context);
        try {
            if (weights.size() > 0) {
                weight = weights.get(weights.size() - 1).weight;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return weight;
    }

    /**
     * Same parsing as getWeightsBetween without the date filter.
     */
    public static List<WeightEntry> getAllWeights(Context context) {
        List<WeightEntry> weights = new ArrayList<>();
        String string = SettingsPrefs.getString3(context, "data_weight", "[]");
        try {
            JSONArray jsonArray = new JSONArray(string);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                long date = jsonObject.getLong("date");
                double weight = jsonObject.getDouble("weight");
                double height = 0d;
                if (jsonObject.has("height")) {
                    height = jsonObject.getDouble("height");
                }
                weights.add(new WeightEntry(height, weight, date));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Collections.sort(weights, new WeightDateComparator());
        return weights;
    }

    /**
     * Saves one weight for an exact date and copies the height from the last entry in stored array
     * order, not date order. Example: stored [{date 5, weight 70, height 170}, {date 3, weight 71,
     * height 172}]; saving date 5, weight 69 takes height 172, removes index 0 and appends {5, 69,
     * 172}, leaving array order 3 then 5.
     */
    public static boolean saveWeight(Context context, long date, double weight) {
        String string = SettingsPrefs.getString3(context, "data_weight", "[]");
        List<WeightEntry> weights = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(string);
            int iDate = -1;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                long optDate = jsonObject.getLong("date");
                double optWeight = jsonObject.getDouble("weight");
                double optHeight = 0d;
                if (jsonObject.has("height")) {
                    optHeight = jsonObject.getDouble("height");
                }
                // If the same date is stored twice, the later index wins and only that entry is
                // replaced; the earlier one stays.
                if (optDate == date) {
                    iDate = i;
                }
                weights.add(new WeightEntry(optHeight, optWeight, optDate));
            }
            // The height is read before any removal, so a replaced entry can still supply it if it
            // is last in the array.
            double height = 0;
            if (weights.size() > 0) {
                height = weights.get(weights.size() - 1).height;
            }
            // A new date is appended to the parsed array as is, leaving every existing object
            // unchanged.
            if (iDate == -1) {
                jsonArray.put(new JSONObject()
                        .put("date", date)
                        .put("weight", weight)
                        .put("height", height));
            } else {
                // A replacement rebuilds the array from the parsed list. The updated entry moves
                // to the end, and entries that had no height are written back with height 0.
                // Readers sort by date, so the stored order doesn't affect them.
                weights.remove(iDate);
                weights.add(new WeightEntry(height, weight, date));
                jsonArray = new JSONArray();
                for (WeightEntry entry : weights) {
                    jsonArray.put(new JSONObject()
                            .put("date", entry.date)
                            .put("weight", entry.weight)
                            .put("height", entry.height));
                }
            }
            // The weight goes to analytics as text, e.g. 70.5 becomes "70.5".
            EventLogger.logWeight(context, weight + "");
            SettingsPrefs.putString3(context, "data_weight", jsonArray.toString());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Works like saveWeight, except the given height is stored instead of copying the last entry's
     * height.
     */
    public static boolean saveWeightAndHeight(Context context, long date, double weight, double height) {
        String string = SettingsPrefs.getString3(context, "data_weight", "[]");
        List<WeightEntry> weights = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(string);
            int iDate = -1;
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                long optDate = jsonObject.getLong("date");
                double optWeight = jsonObject.getDouble("weight");
                double optHeight = 0d;
                if (jsonObject.has("height")) {
                    optHeight = jsonObject.getDouble("height");
                }
                if (optDate == date) {
                    iDate = i;
                }
                weights.add(new WeightEntry(optHeight, optWeight, optDate));
            }
            if (iDate == -1) {
                jsonArray.put(new JSONObject()
                        .put("date", date)
                        .put("weight", weight)
                        .put("height", height));
            } else {
                weights.remove(iDate);
                weights.add(new WeightEntry(height, weight, date));
                jsonArray = new JSONArray();
                for (WeightEntry entry : weights) {
                    jsonArray.put(new JSONObject()
                            .put("date", entry.date)
                            .put("weight", entry.weight)
                            .put("height", entry.height));
                }
            }
            EventLogger.logWeight(context, weight + "");
            SettingsPrefs.putString3(context, "data_weight", jsonArray.toString());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Returns the weight of the first entry whose date equals the given value exactly. If no entry
     * matches, or parsing fails before a match is found, it falls back to
     * SettingsPrefs.getLastInputWeight. Height isn't read here, so entries without one still
     * match.
     */
    public static double getWeightOn(Context context, long date) {
        String string = SettingsPrefs.getString3(context, "data_weight", "[]");
        try {
            JSONArray jsonArray = new JSONArray(string);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                long optDate = jsonObject.getLong("date");
                double optWeight = jsonObject.getDouble("weight");
                if (date == optDate) {
                    return optWeight;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return SettingsPrefs.getLastInputWeight(context);
    }

    /**
     * Long.compare orders by date ascending without the overflow that subtracting two long dates
     * could cause.
     */
    static class WeightDateComparator implements Comparator<WeightEntry> {

        @Override
        public int compare(WeightEntry o1, WeightEntry o2) {
            // Equal dates compare as 0, so they keep their stored order.
            return Long.compare(o1.date, o2.date);
        }
    }
}
