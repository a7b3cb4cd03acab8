/*
 * Base class holding a single int value behind a getter and setter.
 */
package com.cylalor.thirtydaylib.model;

public class RecordBase {
   private int value;

   public int getValue() {
      return this.value;
   }

   public void setValue(int value) {
      this.value = value;
   }
}
