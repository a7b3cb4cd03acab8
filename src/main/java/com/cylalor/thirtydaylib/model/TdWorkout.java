/*
 * Record of one workout session with its category, level, day, exercise position and timing. The
 * day also exists as text, which getDayNumber parses. getStartTime derives a start from the end
 * time and duration. getCalories combines the duration with the latest logged weight from
 * WeightHistory and the stored birth date, then hands them to CalorieUtils.
 */
package com.cylalor.thirtydaylib.model;

import android.content.Context;
import android.text.TextUtils;

import com.cylalor.thirtydaylib.db.WeightHistory;
import com.cylalor.thirtydaylib.utils.AppPrefs;
import com.cylalor.thirtydaylib.utils.CalorieUtils;

public class TdWorkout extends RecordBase {
   private int category;
   private int currentExercise;
   private String dayText;
   private long date;
   private long during;
   private long endTime;
   private int totalExercise;
   private int day;
   private int level;
   private long startTime;
   private int status;
   private String subtitle;
   private String title;
   private int workoutId;

   /**
    * Only workoutId gets a value here, -1; every other field keeps its Java default.
    */
   public TdWorkout() {
      this.workoutId = -1;
   }

   public TdWorkout(int workoutId, int status, long date, long endTime, long during, int category, int level, int day, int currentExercise, int totalExercise, String dayText) {
      this.workoutId = -1;
      this.workoutId = workoutId;
      this.status = status;
      this.endTime = endTime;
      this.setDate(date);
      this.setDuring(during);
      this.category = category;
      this.level = level;
      this.day = day;
      this.currentExercise = currentExercise;
      this.totalExercise = totalExercise;
      this.dayText = dayText;
   }

   /**
    * Concatenating with "" turns a null dayText into the text "null", which getDayNumber then
    * reads as 0.
    */
   public TdWorkout(long date, long endTime, long during, int category, int level, int day, int currentExercise, int totalExercise, String dayText) {
      this.workoutId = -1;
      this.setDate(date);
      this.setDuring(during);
      this.endTime = endTime;
      this.category = category;
      this.level = level;
      this.day = day;
      this.currentExercise = currentExercise;
      this.totalExercise = totalExercise;
      this.dayText = "" + dayText;
   }

   public int getCategory() {
      return this.category;
   }

   public int getCurrentExercise() {
      return this.currentExercise;
   }

   public long getDate() {
      return this.date;
   }

   public int getDay() {
      return this.day;
   }

   /**
    * Non-digit text such as "3a" gives 0. An empty string also gives 0 because it is tested before
    * isDigitsOnly.
    */
   public int getDayNumber() {
      int dayNumber;
      if (!TextUtils.isEmpty(this.dayText) && TextUtils.isDigitsOnly(this.dayText)) {
         dayNumber = Integer.parseInt(this.dayText);
      } else {
         dayNumber = 0;
      }

      return dayNumber;
   }

   public String getDayText() {
      return this.dayText;
   }

   /**
    * Computed as endTime minus during, not from the startTime field, which no constructor sets.
    */
   public long getStartTime() {
      return this.endTime - this.during;
   }

   public long getDuring() {
      return this.during;
   }

   public long getEndTime() {
      return this.endTime;
   }

   public int getLevel() {
      return this.level;
   }

   public String getSubtitle() {
      return this.subtitle;
   }

   public String getTitle() {
      return this.title;
   }

   public int getTotalExercise() {
      return this.totalExercise;
   }

   public int getWorkoutId() {
      return this.workoutId;
   }

   public void setDate(long date) {
      this.date = date;
   }

   public void setDuring(long during) {
      this.during = during;
   }

   @Override
   public String toString() {
      return "TdWorkout{date=" + this.date + ", during=" + this.during + ", category=" + this.category + ", level=" + this.level + ", day=" + this.day + ", endTime=" + this.endTime + ", startTime=" + this.startTime + ", currentExercise=" + this.currentExercise + ", totalExercise=" + this.totalExercise + '}';
   }

   /**
    * The birth date defaults to 0 when unset, and the weight is 0.0 when no weight is logged.
    * Integer division drops the remainder of during, so 90500 is passed as 90.
    */
   public double getCalories(Context context) {
      double weight = WeightHistory.getLatestWeight(context);
      long birthDate = AppPrefs.getLong(context, "user_birth_date", Long.valueOf(0L));
      return CalorieUtils.calculateCalories(context, this.during / 1000L, weight, birthDate, this.getDayNumber());
   }
}
