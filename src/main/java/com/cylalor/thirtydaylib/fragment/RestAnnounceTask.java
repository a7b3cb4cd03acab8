/*
 * Speaks the rest-screen cue, ready-to-go at workout start and the rest phrase otherwise, unless
 * muted, then announces the next action.
 */
package com.cylalor.thirtydaylib.fragment;

import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.R;

class RestAnnounceTask implements Runnable {
   final RestFragment fragment;

   RestAnnounceTask(RestFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      try {
         if(!this.fragment.hasActionData()) {
            return;
         }

         if(!Analytics.getInstance().isMuted(this.fragment.getActivity())) {
            String text;
            if(this.fragment.actionData.isAtStart()) {
               text = this.fragment.getString(R.string.td_ready_to_go);
            } else {
               text = this.fragment.getString(R.string.td_have_a_rest);
            }

            // RestStartResetCallback clears this flag when the lowered cue comes back from the
            // speech engine.
            this.fragment.speaking = true;
            Analytics.getInstance().speak(this.fragment.getActivity(), this.fragment.toLowerSafe(text), true, new RestStartResetCallback(this, text));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

      // Reached after muting or a caught exception too; only missing action data returns before
      // it.
      this.fragment.speakNextAction();
   }
}
