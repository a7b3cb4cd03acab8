/*
 * Speaks the opening cue for the ready screen unless voice is muted or no action data is present.
 */
package com.cylalor.thirtydaylib.fragment;

import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.R;

class ReadyAnnounceTask implements Runnable {
   final ReadyFragment fragment;

   ReadyAnnounceTask(ReadyFragment fragment) {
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
            // At the start of the workout the cue is the ready-to-go phrase, otherwise the rest
            // phrase.
            if(this.fragment.actionData.isAtStart()) {
               text = this.fragment.getString(R.string.td_ready_to_go);
            } else {
               text = this.fragment.getString(R.string.td_have_a_rest);
            }

            // speaking stays true until ReadyResetCallback hears the same lowered text back; when
            // muted it is not touched.
            this.fragment.speaking = true;
            Analytics.getInstance().speak(this.fragment.getActivity(), this.fragment.toLowerSafe(text), true, new ReadyResetCallback(this, text));
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
