/*
 * Immutable Serializable pair of an exercise name and its count.
 */
package com.cylalor.thirtydaylib.model;

import java.io.Serializable;

public class ExerciseEntry implements Serializable {
   private final int count;
   private final String name;

   public ExerciseEntry(String name, int count) {
      this.name = name;
      this.count = count;
   }

   public int getCount() {
      return this.count;
   }

   public String getName() {
      return this.name;
   }
}
