/*
 * Main-thread handler for the action screen, fed by WorkoutTickTask and by itself. Message 0
 * refreshes the remaining-time text, message 1 runs a self-rescheduling frame animation indexed by
 * tickCount, and message 2 completes the action and moves forward. All three are ignored without
 * action data, and messages 0 and 1 do nothing while status is 11, the value the info button sets.
 */
package com.cylalor.thirtydaylib.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.cylalor.thirtydaylib.model.ExerciseList;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

class WorkoutHandler extends Handler {
   final ActionFragment fragment;

   WorkoutHandler(ActionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void handleMessage(Message msg) {
      if(this.fragment.hasActionData()) {
         switch (msg.what) {
            case 0:
               if(this.fragment.status != 11) {
                  if(!this.fragment.hasActionData()) {
                     return;
                  }

                  if(this.fragment.actionData.getCurrentActionItem() != null) {
                     int step = this.fragment.stepCount;
                     // The remaining time is the item's count minus stepCount, in seconds,
                     // turned into milliseconds for formatting. For example 30 - 10 gives 20000
                     // ms.
                     ThirtyDayUtils.setTextOrBlank(this.fragment.tvTimes, ThirtyDayUtils.formatElapsedTime((long)(1000 * (this.fragment.actionData.getCurrentActionItem().second - step))));
                     return;
                  }
               }
               break;
            case 1:
               // While paused, or with status 11, the frame loop returns without re-posting, so it
               // ends until message 1 is sent again.
               if(!this.fragment.isPaused) {
                  if(this.fragment.status == 11) {
                     return;
                  }

                  ExerciseList detail;
                  if(!this.fragment.isPaused) {
                     // Wraps the frame index: with 3 frames, tickCount 3 becomes 0.
                     if(this.fragment.tickCount > this.fragment.actionData.getCurrentDetail().getItemCount() - 1) {
                        this.fragment.tickCount = 0;
                     }

                     try {
                        Bitmap bitmap = this.fragment.actionData.getActionBitmap(this.fragment.getActivity(), this.fragment.tickCount);
                        if(bitmap != null && !bitmap.isRecycled()) {
                           this.fragment.ivAction.setImageBitmap(bitmap);
                        }
                     } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }

                  detail = this.fragment.actionData.getCurrentDetail();
                  if(detail != null && detail.items != null && this.fragment.tickCount < detail.items.size()) {
                     // Each frame's getCount value is the delay in milliseconds before the next
                     // frame is shown.
                     this.fragment.handler.sendEmptyMessageDelayed(1, detail.items.get(this.fragment.tickCount).getCount());
                  }

                  ActionFragment target = this.fragment;
                  ++target.tickCount;
                  return;
               }
               break;
            case 2:
               // Sent by WorkoutTickTask when a timed action's count is passed, or after 20
               // seconds in debug mode.
               this.fragment.onActionComplete(true);
               return;
         }
      }

   }
}
