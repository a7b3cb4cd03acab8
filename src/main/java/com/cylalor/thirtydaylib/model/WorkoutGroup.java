/*
 * Serializable group with an id, name, day count and list of Exercise objects.
 */
package com.cylalor.thirtydaylib.model;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkoutGroup implements Serializable {
   public ArrayList<Exercise> exercises;
   public int id;
   public String name;
   public int days;
}
