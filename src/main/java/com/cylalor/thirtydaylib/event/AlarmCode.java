/*
 * Event object that carries one integer code, set at construction.
 */
package com.cylalor.thirtydaylib.event;

public class AlarmCode {
   public int code = 0;

   public AlarmCode(int code) {
      this.code = code;
   }
}
