/*
 * Time range with start and end bounds, a status and an update time, stored on top of RecordBase's
 * value. The no-argument constructor leaves both bounds at 0.
 */
package com.cylalor.thirtydaylib.model;

public class WorkoutRange extends RecordBase {
   private long end;
   private int status = 0;
   private long start;
   private long updateTime = 0L;

   public long getEnd() {
      return this.end;
   }

   public int getStatus() {
      return this.status;
   }

   public long getStart() {
      return this.start;
   }

   public long getUpdateTime() {
      return this.updateTime;
   }

   /**
    * Inclusive at both ends: with start 100 and end 200, times 100 and 200 match but 201 does not.
    * If start is greater than end, no time matches.
    */
   public boolean isInRange(long time) {
      boolean inRange;
      if (time >= this.start && time <= this.end) {
         inRange = true;
      } else {
         inRange = false;
      }

      return inRange;
   }

   public void setStatus(int status) {
      this.status = status;
   }

   public void setUpdateTime(long updateTime) {
      this.updateTime = updateTime;
   }

   public WorkoutRange() {
   }

   public WorkoutRange(long start, long end) {
      this.start = start;
      this.end = end;
   }
}
