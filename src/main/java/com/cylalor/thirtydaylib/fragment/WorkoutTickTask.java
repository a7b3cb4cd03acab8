/*
 * Timer task for the action screen: each run advances currentSecond, mirrors it into the
 * fragment's index and the action data's savedSeconds, and plays the spoken and sound cues. For
 * timed actions it also advances stepCount and drives WorkoutHandler, sending message 0 to refresh
 * the remaining time and message 2, after cancelling the timer, once the count is passed. Runs
 * with status 11 or isPaused set change nothing.
 */
package com.cylalor.thirtydaylib.fragment;

import com.zaldadex.workout.commonutils.a.DebugUtilsKt;
import com.zj.lib.tts.Analytics;
import com.cylalor.thirtydaylib.R;
import com.cylalor.thirtydaylib.utils.FeatureFlags;
import com.cylalor.thirtydaylib.utils.SoundPlayer;

import java.util.TimerTask;

class WorkoutTickTask extends TimerTask {
   final ActionFragment fragment;

   WorkoutTickTask(ActionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      try {
         if(!this.fragment.hasActionData()) {
            return;
         }

         if(this.fragment.status == 11) {
            return;
         }

         // Ticks stop counting once stepCount passes the item count or while isPaused is set.
         if(this.fragment.stepCount <= this.fragment.actionData.getCurrentActionItem().second && !this.fragment.isPaused) {
            if(!this.fragment.hasActionData()) {
               return;
            }

            if(this.fragment.status == 11) {
               return;
            }

            ActionFragment target = this.fragment;
            // currentSecond grows on timed and untimed actions alike, and savedSeconds keeps a
            // copy in the action data.
            ++target.currentSecond;
            this.fragment.setCurrentIndex(this.fragment.currentSecond);
            this.fragment.actionData.savedSeconds = this.fragment.currentSecond;
            if(this.fragment.isTimed) {
               if(this.fragment.stepCount <= this.fragment.actionData.getCurrentActionItem().second) {
                  target = this.fragment;
                  ++target.stepCount;
                  // Finishes one step past the count: for a 30-second item stepCount 31 cancels
                  // the timer, sets isCounting and sends message 2 instead of 0, skipping the cues
                  // below.
                  if(this.fragment.stepCount == 1 + this.fragment.actionData.getCurrentActionItem().second) {
                     this.fragment.cancelTimer();
                     this.fragment.isCounting = true;
                     this.fragment.handler.sendEmptyMessage(2);
                     return;
                  }

                  this.fragment.handler.sendEmptyMessage(0);
               }

               int count = this.fragment.actionData.getCurrentActionItem().second;
               // announce the halfway point of longer actions
               if(this.fragment.stepCount == count / 2 && count > 15 && this.fragment.actionData.isCoachTipOn() && !Analytics.getInstance().isMuted(this.fragment.getActivity())) {
                  this.fragment.isSpeaking = true;
                  Analytics.getInstance().speak(this.fragment.getActivity(), this.fragment.toLowerSafe(this.fragment.getString(R.string.td_v_half_time)), false, new HalfTimeSpeechCallback(this));
               }

               // At step 7 speakLater(true) runs whatever the item length.
               if(this.fragment.stepCount == 7) {
                  this.fragment.speakLater(true);
               }

               // count down the last seconds of longer actions
               if(this.fragment.stepCount >= count - 3 && this.fragment.stepCount <= count && count > 15) {
                  // For a 30-second item steps 27, 28 and 29 speak 3, 2 and 1, or play the
                  // countdown sound when muted, and step 30 plays the ding.
                  if(this.fragment.stepCount != count) {
                     if(!Analytics.getInstance().isMuted(this.fragment.getActivity())) {
                        Analytics.getInstance().speak(this.fragment.getActivity(), this.fragment.toLowerSafe(count - this.fragment.stepCount + ""), false);
                     } else {
                        SoundPlayer.getInstance(this.fragment.getActivity()).playSound(SoundPlayer.COUNTDOWN);
                     }
                  } else {
                     SoundPlayer.getInstance(this.fragment.getActivity()).playSound(SoundPlayer.DING);
                  }
               } else if(!this.fragment.isSpeaking && FeatureFlags.isPlayTickSound(this.fragment.getActivity())) {
                  SoundPlayer.getInstance(this.fragment.getActivity()).playSound(SoundPlayer.TICK);
               }
            } else {
               // in debug mode the action finishes after 20 seconds
               if(DebugUtilsKt.getDebugOpen(this.fragment.getActivity())) {
                  this.fragment.showDebugText(this.fragment.currentSecond);
                  if(this.fragment.currentSecond == 20) {
                     this.fragment.cancelTimer();
                     this.fragment.isCounting = true;
                     this.fragment.handler.sendEmptyMessage(2);
                     return;
                  }
               }

               // Untimed actions get speakLater(true) at the 14th second when voice and coach tips
               // are on.
               if(this.fragment.isVoiceOn && this.fragment.currentSecond == 14 && this.fragment.actionData.isCoachTipOn()) {
                  this.fragment.speakLater(true);
               }
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
