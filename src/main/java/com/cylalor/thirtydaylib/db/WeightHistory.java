/*
 * Loads the weight log kept as a JSON array of {date, weight} objects under the "data_weight"
 * preference. It turns each entry into a (date, weight) pair and sorts the pairs by date.
 * getLatestWeight builds on that sorted list to return the most recent weight.
 */
package com.cylalor.thirtydaylib.db;

import android.content.Context;

import androidx.core.util.Pair;

import com.cylalor.thirtydaylib.utils.AppPrefs;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class WeightHistory {
   /**
    * Picks the last element of the date-sorted list, so the newest date wins; with no entries it
    * returns 0.0.
    */
   public static double getLatestWeight(Context context) {
      List<Pair<Long, Double>> list = getWeightList(context);
      double weight = 0.0D;

      try {
         if (list.size() > 0) {
            weight = list.get(list.size() - 1).second.doubleValue();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      return weight;
   }

   /**
    * Entries are appended one by one, so a malformed entry stops parsing there but keeps the pairs
    * read before it. Collections.sort is stable, so two entries with the same date stay in stored
    * order, and the later-stored one counts as latest.
    */
   public static List<Pair<Long, Double>> getWeightList(Context context) {
      List<Pair<Long, Double>> list = new ArrayList<>();
      String json = AppPrefs.getString(context, "data_weight", "[]");

      try {
         JSONArray array = new JSONArray(json);
         for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.getJSONObject(i);
            long date = item.getLong("date");
            double weight = item.getDouble("weight");
            list.add(new Pair<>(Long.valueOf(date), Double.valueOf(weight)));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      Collections.sort(list, new WeightHistory.DateComparator());
      return list;
   }

   /**
    * Orders by date ascending; equal dates compare as 0, so they keep their stored order.
    */
   static class DateComparator implements Comparator<Pair<Long, Double>> {
      @Override
      public int compare(Pair<Long, Double> first, Pair<Long, Double> second) {
         byte result;
         if (first.first.longValue() > second.first.longValue()) {
            result = 1;
         } else if (first.first.longValue() < second.first.longValue()) {
            result = -1;
         } else {
            result = 0;
         }

         return result;
      }
   }
}
