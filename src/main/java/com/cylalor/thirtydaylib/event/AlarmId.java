/*
 * Event object that wraps one integer id, set at construction.
 */
package com.cylalor.thirtydaylib.event;

public class AlarmId {
   public int id;

   public AlarmId(int id) {
      this.id = id;
   }
}
