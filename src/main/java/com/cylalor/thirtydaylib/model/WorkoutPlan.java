/*
 * Serializable plan holding a name and a list of RangePair entries.
 */
package com.cylalor.thirtydaylib.model;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkoutPlan implements Serializable {
   public ArrayList<RangePair> groups;
   public String name;
}
