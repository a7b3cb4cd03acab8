/*
 * Serializable settings holder with a type, texts, image URL and enabled flag off by default; the
 * constructor sets delayMs to 1000.
 */
package com.cylalor.thirtydaylib.model;

import java.io.Serializable;

public class TrainingSettings implements Serializable {
   public int delayMs;
   public boolean enabled = false;
   public String imageUrl = "";
   public String subtitle = "";
   public String title = "";
   public int type;

   public TrainingSettings() {
      this.delayMs = 1000;
   }
}
