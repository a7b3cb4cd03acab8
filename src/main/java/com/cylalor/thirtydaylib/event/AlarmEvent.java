/*
 * Event object that carries one alarm action: DISMISS, QUIT or SNOOZE.
 */
package com.cylalor.thirtydaylib.event;

public class AlarmEvent {
   public AlarmEvent.Action action;

   public AlarmEvent(AlarmEvent.Action action) {
      this.action = action;
   }

   public static enum Action {
      DISMISS,
      QUIT,
      SNOOZE;
   }
}
