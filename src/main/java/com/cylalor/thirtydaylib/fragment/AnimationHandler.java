/*
 * Runs two loops on the ready screen, each re-posted through fragment.handler. Message 0 repaints
 * the countdown view about every 30 ms until countdownSeconds reaches zero, then calls pauseReady.
 * Message 1 steps savedPosition through the current detail's frames, waiting each entry's
 * getCount() milliseconds. Neither loop posts again once the fragment is detached or paused. In
 * state 11 the image and position stay frozen while the frame loop keeps posting.
 */
package com.cylalor.thirtydaylib.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.cylalor.thirtydaylib.model.ExerciseEntry;
import com.cylalor.thirtydaylib.model.ExerciseList;

class AnimationHandler extends Handler {

    final ReadyFragment fragment;

    AnimationHandler(ReadyFragment readyFragment) {
        fragment = readyFragment;
    }

    @Override
    public void handleMessage(final Message msg) {
        // Without an activity the message is dropped and no follow-up is posted, which ends
        // whichever loop sent it.
        if (!fragment.isAdded()) {
            return;
        }
        // what 0 redraws the countdown, what 1 shows the next animation frame
        if (msg.what == 0 && !fragment.paused) {
            if (fragment.readyState != 11 && fragment.countdownView != null) {
                fragment.countdownView.invalidate();
            }
            // A 30 ms delay gives roughly 33 repaints a second; pauseReady runs once, on the first
            // message that sees zero.
            if (fragment.countdownSeconds != 0) {
                fragment.handler.sendEmptyMessageDelayed(0, 30);
            } else {
                fragment.pauseReady();
            }
        } else if (msg.what == 1 && !fragment.paused) {
            try {
                if (fragment.readyState != 11) {
                    // Wraps the frame index, e.g. with 4 items a savedPosition of 4 is reset to 0.
                    if (fragment.savedPosition > fragment.actionData.getCurrentDetail().getItemCount() - 1) {
                        fragment.savedPosition = 0;
                    }
                    try {
                        Bitmap bitmap = fragment.actionData.getActionBitmap(
                                fragment.getActivity(), fragment.savedPosition
                        );
                        if (bitmap != null && !bitmap.isRecycled()) {
                            fragment.exerciseImage.setImageBitmap(bitmap);
                        }
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ExerciseList exerciseList = fragment.actionData.getCurrentDetail();
                if (exerciseList != null && exerciseList.items != null
                        && fragment.savedPosition < exerciseList.items.size()) {
                    ExerciseEntry entry = exerciseList.items.get(fragment.savedPosition);
                    // The loop continues only while savedPosition indexes a real item.
                    fragment.handler.sendEmptyMessageDelayed(1, entry.getCount());
                }
                // Returning before the increment keeps state 11 on the same frame.
                if (fragment.readyState == 11) {
                    return;
                }
                fragment.savedPosition++;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
