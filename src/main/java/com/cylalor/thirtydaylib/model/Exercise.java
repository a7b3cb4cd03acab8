/*
 * Serializable exercise entry holding display texts, a selection flag and a sort order that
 * defaults to -1.
 */
package com.cylalor.thirtydaylib.model;

import java.io.Serializable;

public class Exercise implements Serializable {
   public String description;
   public boolean selected;
   public int sortOrder = -1;
   public String title;
   public String name;
   public String shortName;
   public String shortNamePlan;

   public Exercise(String name, boolean selected) {
      this.name = name;
      this.selected = selected;
   }
}
