/*
 * Holds one reminder: an hour and minute, seven weekly repeat flags and an on/off flag. It
 * converts to and from a JSON object with the keys hour, minute, isSelected and repeat, which
 * ReminderAdapter.saveReminders writes as an array. shouldRingAt checks whether a given instant
 * falls on the reminder's minute and on one of its repeat days.
 */
package ixbelia.sixpackabs.absworkout.utils.reminder;

import android.content.Context;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Reminder {
    /**
     * -1 marks a time not yet set; a parsed JSON object replaces it, with 0 for a missing key.
     */
    public int hour = -1;
    public int minute = -1;
    /**
     * Index 0 is Sunday and index 6 is Saturday, matching the day mapping in shouldRingAt.
     */
    public boolean[] repeat = new boolean[7];
    public boolean selected;

    public Reminder(){

    }
    /**
     * A null object leaves every field at its default. Missing keys read as 0 or false, and a
     * missing repeat array keeps the current flags.
     */
    public void readFromJson(JSONObject jsonObject) {
        if (jsonObject != null) {
            try {
                this.hour = jsonObject.optInt("hour");
                this.minute = jsonObject.optInt("minute");
                this.selected = jsonObject.optBoolean("isSelected");
                JSONArray repeatJsonList = jsonObject.optJSONArray("repeat");
                if (repeatJsonList != null) {
                    for (int i = 0; i < repeatJsonList.length(); i++) {
                        // Copies entries by position, so a shorter array only overwrites the first
                        // days. A JSONException is printed and stops the loop, leaving the fields
                        // read so far in place.
                        this.repeat[i] = repeatJsonList.getBoolean(i);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public Reminder(JSONObject jsonObject) {
        readFromJson(jsonObject);
    }

    /**
     * Writes all seven repeat flags in index order, so readFromJson gets back the same array.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("hour", this.hour);
            jsonObject.put("minute", this.minute);
            jsonObject.put("isSelected", this.selected);
            JSONArray repeatJsonList = new JSONArray();
            for (boolean repeatDay : this.repeat) {
                repeatJsonList.put(repeatDay);
            }
            jsonObject.put("repeat", repeatJsonList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Context is not used here; the check uses the device's default time zone through Calendar.
     */
    public boolean shouldRingAt(Context context, long triggerAtMillis) {
        boolean flag = false;
        try {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(triggerAtMillis);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 gives an
            // index into repeat; for example, Wednesday 4 gives index 3.
            int day = c.get(Calendar.DAY_OF_WEEK) - 1;
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            // Seconds are ignored. A reminder at 7:30 with repeat[3] set matches any instant from
            // Wednesday 07:30:00 to 07:30:59.
            if (this.hour == hour && this.minute == minute && this.repeat[day]) {
                flag = true;
            }
            return flag;
        } catch (Exception e) {
            e.printStackTrace();
            return flag;
        }
    }
}
