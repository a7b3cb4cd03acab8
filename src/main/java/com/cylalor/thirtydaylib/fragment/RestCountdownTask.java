/*
 * Timer task for the rest countdown: each run removes one second from restSeconds, updates the
 * fragment's index and adds spoken or sound cues. It does nothing while addedSeconds is 11, and
 * stops the fragment's countdown timer once restSeconds is 0 or the fragment is finished.
 */
package com.cylalor.thirtydaylib.fragment;

import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.LayoutDirectionUtils;
import com.cylalor.thirtydaylib.utils.SoundPlayer;

import java.util.TimerTask;

class RestCountdownTask extends TimerTask {
   final RestFragment fragment;

   RestCountdownTask(RestFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      try {
         if(!this.fragment.hasActionData()) {
            return;
         }

         if(this.fragment.restSeconds != 0 && !this.fragment.finished) {
            // Frozen while the info screen is open; the second is not consumed.
            if(this.fragment.addedSeconds == 11) {
               return;
            }

            if(this.fragment.restSeconds != 0) {
               RestFragment target = this.fragment;
               --target.restSeconds;
               this.fragment.setCurrentIndex(this.fragment.restSeconds);
            }

            // Counts 3, 2, 1 aloud, or plays the countdown sound when muted with ready tips on;
            // for example restSeconds 4 is decremented to 3 and "3" is spoken.
            if(this.fragment.restSeconds <= 3 && this.fragment.restSeconds > 0) {
               if(!Analytics.getInstance().isMuted(this.fragment.getActivity())) {
                  Analytics.getInstance().speak(this.fragment.getActivity(), this.fragment.toLowerSafe("" + this.fragment.restSeconds), false);
               } else if(this.fragment.actionData.isReadyTipEnabled()) {
                  SoundPlayer.getInstance(this.fragment.getActivity()).playSound(SoundPlayer.COUNTDOWN);
               }
            }

            // At zero a lowered start cue is spoken, or a blank string in right-to-left layouts;
            // the next run then takes the stop branch.
            if(this.fragment.restSeconds == 0) {
               if(!LayoutDirectionUtils.isRtl(this.fragment.getActivity())) {
                  Analytics.getInstance().speak(this.fragment.getActivity(), this.fragment.toLowerSafe(this.fragment.getString(R.string.td_start)), false);
               } else {
                  Analytics.getInstance().speak(this.fragment.getActivity(), " ", true);
               }
            }

            // Above 3 seconds a tick sound plays only when no cue is being spoken, ready tips are
            // on and the tick-sound flag allows it.
            if(this.fragment.restSeconds > 3 && !this.fragment.speaking && this.fragment.actionData.isReadyTipEnabled() && FeatureFlags.isPlayTickSound(this.fragment.getActivity())) {
               SoundPlayer.getInstance(this.fragment.getActivity()).playSound(SoundPlayer.TICK);
               return;
            }
         } else {
            this.fragment.stopCountdownTimer();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
