/*
 * Drives the rest screen from the main thread through two self-rescheduling message loops on the
 * fragment's handler. Message 0 redraws the countdown view every 30 ms until restSeconds reaches
 * zero, then calls skipRest. Message 1 cycles the action images, using elapsedSeconds as the frame
 * index and each frame's getCount value as the delay. Neither loop acts once the fragment is
 * detached or finished, and addedSeconds 11 freezes drawing and frame advance.
 */
package com.cylalor.thirtydaylib.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.cylalor.thirtydaylib.model.ExerciseList;

class ActionFrameHandler extends Handler {
   final RestFragment fragment;

   ActionFrameHandler(RestFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void handleMessage(Message msg) {
      if(this.fragment.isAdded()) {
         if(msg.what == 0 && !this.fragment.finished) {
            if(this.fragment.addedSeconds != 11) {
               if(this.fragment.countdownView != null) {
                  this.fragment.countdownView.invalidate();
               }
            }

            // While rest time remains the loop re-posts itself and returns; when restSeconds is 0
            // it falls through to skipRest instead of re-posting, so the loop ends there.
            if(this.fragment.restSeconds != 0) {
               this.fragment.handler.sendEmptyMessageDelayed(0, 30L);
               return;
            }

            this.fragment.skipRest();
         } else if(msg.what == 1 && !this.fragment.finished) {
            try {
               if(this.fragment.addedSeconds != 11) {
                  // Wraps the frame index: with 4 frames, elapsedSeconds 4 becomes 0.
                  if(this.fragment.elapsedSeconds > this.fragment.actionData.getCurrentDetail().getItemCount() - 1) {
                     this.fragment.elapsedSeconds = 0;
                  }

                  try {
                     Bitmap bitmap = this.fragment.actionData.getActionBitmap(this.fragment.getActivity(), this.fragment.elapsedSeconds);
                     if(bitmap != null && !bitmap.isRecycled()) {
                        this.fragment.exerciseImage.setImageBitmap(bitmap);
                     }
                  } catch (OutOfMemoryError e) {
                     e.printStackTrace();
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }

               ExerciseList detail = this.fragment.actionData.getCurrentDetail();
               if(detail != null && detail.items != null && this.fragment.elapsedSeconds < detail.items.size()) {
                  this.fragment.handler.sendEmptyMessageDelayed(1, detail.items.get(this.fragment.elapsedSeconds).getCount());
               }

               // When addedSeconds is 11 the next message is still scheduled but no image is set
               // and the index is not advanced, so the loop keeps polling without moving.
               if(this.fragment.addedSeconds != 11) {
                  RestFragment target = this.fragment;
                  ++target.elapsedSeconds;
                  return;
               }
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

   }
}
