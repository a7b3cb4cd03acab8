/*
 * Serializable wrapper around a list of ExerciseEntry items that reads a null list as empty.
 */
package com.cylalor.thirtydaylib.model;

import java.io.Serializable;
import java.util.List;

public class ExerciseList implements Serializable {
   public final List<ExerciseEntry> items;

   public ExerciseList(List<ExerciseEntry> items) {
      this.items = items;
   }

   /**
    * Returns null only for a null or empty list; otherwise the index goes straight to List.get, so
    * an index out of range throws IndexOutOfBoundsException.
    */
   public ExerciseEntry getItem(int index) {
      List<ExerciseEntry> items = this.items;
      ExerciseEntry item;
      if (items != null && items.size() > 0) {
         item = this.items.get(index);
      } else {
         item = null;
      }

      return item;
   }

   public int getItemCount() {
      List<ExerciseEntry> items = this.items;
      int count;
      if (items != null) {
         count = items.size();
      } else {
         count = 0;
      }

      return count;
   }

   /**
    * True only for two or more items; a null list counts as zero.
    */
   public boolean hasMultipleItems() {
      boolean multiple;
      if (this.getItemCount() > 1) {
         multiple = true;
      } else {
         multiple = false;
      }

      return multiple;
   }
}
