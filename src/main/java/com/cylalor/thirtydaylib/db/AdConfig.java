/*
 * Reads feature and ad settings from the JSON config string that ServerConfig.getConfig returns.
 * Each public method parses that string again on every call and reads one key. It falls back to a
 * fixed default when the config is empty, the key is absent or parsing throws. getAdPriority goes
 * through getSplashAdJson, which pulls out the nested "splashAd" object first.
 */
package com.cylalor.thirtydaylib.db;

import android.content.Context;
import android.text.TextUtils;

import com.obrobex.baseadlib.config.ServerConfig;

import org.json.JSONObject;

public class AdConfig extends ServerConfig {
   /**
    * Returns false only when "tts_1" is present and equals 1. Any other number, a missing key, an
    * empty config or a value that getInt cannot read as a number (the exception is caught) all
    * give true.
    */
   public static boolean isTtsAllowed(Context context) {
      String config = ServerConfig.getConfig(context);
      if (!config.equals("")) {
         try {
            JSONObject object = new JSONObject(config);
            if (object.has("tts_1") && object.getInt("tts_1") == 1) {
               return false;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return true;
   }

   /**
    * Present key decides the result (1 gives true, e.g. 0 or 2 give false), while a missing key,
    * empty config or parse failure falls through to true.
    */
   public static boolean isShowRate(Context context) {
      String config = ServerConfig.getConfig(context);
      if (!config.equals("")) {
         try {
            JSONObject object = new JSONObject(config);
            if (object.has("show_rate")) {
               return object.getInt("show_rate") == 1;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return true;
   }

   /**
    * Returns the "splashAd" object re-serialized as text, or an empty string when the config is
    * empty or the object is missing or malformed.
    */
   private static String getSplashAdJson(Context context) {
      String config = ServerConfig.getConfig(context);
      if (!config.equals("")) {
         try {
            return (new JSONObject(config)).getJSONObject("splashAd").toString();
         } catch (Exception e) {
            e.printStackTrace();
            return "";
         }
      }

      return "";
   }

   /**
    * Same pattern as isShowRate: only an explicit value other than 1 turns this off; every failure
    * path leaves it on.
    */
   public static boolean isMobvistaEnabled(Context context) {
      String config = ServerConfig.getConfig(context);
      if (!config.equals("")) {
         try {
            JSONObject object = new JSONObject(config);
            if (object.has("enable_mobvista")) {
               return object.getInt("enable_mobvista") == 1;
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return true;
   }

   /**
    * Returns the raw stored integer with no range check; 0 when the key is missing or parsing
    * fails.
    */
   public static int getMobvistaRateIndex(Context context) {
      String config = ServerConfig.getConfig(context);
      if (!config.equals("")) {
         try {
            JSONObject object = new JSONObject(config);
            if (object.has("mobvista_rate_index")) {
               return object.getInt("mobvista_rate_index");
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return 0;
   }

   /**
    * Same fallback as getMobvistaRateIndex: the stored integer, or 0 on any missing key or error.
    */
   public static int getMobvistaRateResult(Context context) {
      String config = ServerConfig.getConfig(context);
      if (!config.equals("")) {
         try {
            JSONObject object = new JSONObject(config);
            if (object.has("mobvista_rate_result")) {
               return object.getInt("mobvista_rate_result");
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

      return 0;
   }

   /**
    * An empty splash JSON makes the JSONObject constructor throw, which is caught here, and
    * optString yields an empty string for a missing key, so both cases end in the default list
    * below.
    */
   public static String getAdPriority(Context context) {
      String priority;

      try {
         String splashAdJson = getSplashAdJson(context);
         priority = (new JSONObject(splashAdJson)).optString("priority");
      } catch (Exception e) {
         e.printStackTrace();
         priority = "";
      }

      // Default ad source order when no priority is configured
      return TextUtils.isEmpty(priority) ? "[\"a-h\",\"f-h\",\"a-l\",\"f-l\",\"a-r\"]" : priority;
   }
}
