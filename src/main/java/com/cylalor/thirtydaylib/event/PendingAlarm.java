/*
 * Holds an alarm request code, or a source id, result code and Intent triple, depending on which
 * constructor is used.
 */
package com.cylalor.thirtydaylib.event;

import android.content.Intent;

public class PendingAlarm {
   public Intent intent;
   /**
    * Stays -1 unless the single-argument constructor sets it, so -1 marks a request code that was
    * never supplied.
    */
   public int requestCode = -1;
   public int resultCode;
   public int sourceId;

   public PendingAlarm() {
   }

   public PendingAlarm(int requestCode) {
      this.requestCode = requestCode;
   }

   public PendingAlarm(int sourceId, int resultCode, Intent intent) {
      this.sourceId = sourceId;
      this.resultCode = resultCode;
      this.intent = intent;
   }
}
