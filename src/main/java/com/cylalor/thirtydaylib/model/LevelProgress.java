/*
 * Holds a level, day and progress triple and can write it to a JSON object with "level", "day" and
 * "progress" keys. A second constructor parses level and day from text.
 */
package com.cylalor.thirtydaylib.model;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LevelProgress {
   public int day;
   public int level;
   public int progress;

   public LevelProgress(int level, int day, int progress) {
      this.level = level;
      this.day = day;
      this.progress = progress;
   }

   /**
    * Text that is null or not all digits leaves that field at 0. A digit string too large for an
    * int throws, which is caught, and any assignment after the throw is skipped, so progress also
    * stays 0.
    */
   public LevelProgress(String levelText, String dayText, int progress) {
      try {
         if (levelText != null && TextUtils.isDigitsOnly(levelText)) {
            this.level = Integer.parseInt(levelText);
         }

         if (dayText != null && TextUtils.isDigitsOnly(dayText)) {
            this.day = Integer.parseInt(dayText);
         }

         this.progress = progress;
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * A JSONException from put is caught, so a partly filled object can still be returned.
    */
   public JSONObject toJson() {
      JSONObject object = new JSONObject();

      try {
         object.put("level", this.level);
         object.put("day", this.day);
         object.put("progress", this.progress);
      } catch (JSONException e) {
         e.printStackTrace();
      }

      return object;
   }
}
