/*
 * Clears the action fragment's isSpeaking flag once the speech engine reports the half-time
 * phrase.
 */
package com.cylalor.thirtydaylib.fragment;

import android.text.TextUtils;

import com.zj.lib.tts.listener.OnTextListener;
import com.cylalor.thirtydaylib.R;

class HalfTimeSpeechCallback implements OnTextListener {
   final WorkoutTickTask task;

   HalfTimeSpeechCallback(WorkoutTickTask task) {
      this.task = task;
   }

   @Override
   public void onText(String spokenText) {
      ActionFragment fragment = this.task.fragment;
      // Matches the lowered form that WorkoutTickTask passes to speak; any other spoken text
      // leaves the flag set.
      if(TextUtils.equals(spokenText, fragment.toLowerSafe(fragment.getString(R.string.td_v_half_time)))) {
         this.task.fragment.isSpeaking = false;
      }

   }
}
