/*
 * Applies timer and animation events to ActionFragment2's views. Message 0 redraws progress,
 * message 1 shows one animation frame and schedules the next, and message 2 moves to the next
 * action. Every message is dropped while there is no action data.
 */
package com.cylalor.thirtydaylib.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.cylalor.thirtydaylib.model.ExerciseEntry;
import com.cylalor.thirtydaylib.model.ExerciseList;
import com.cylalor.thirtydaylib.utils.ThirtyDayUtils;

class ExerciseUiHandler extends Handler {

    final ActionFragment2 fragment;

    ExerciseUiHandler(ActionFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message m) {

        if (!fragment.hasActionData()) {
            return;
        }

        switch (m.what) {
            // progress tick
            case 0:
                if (fragment.state == 11) {
                    return;
                }

                if (!fragment.hasActionData()) {
                    return;
                }

                fragment.actionProgress.setProgress(fragment.progress);

                if (fragment.actionData.getCurrentActionItem() != null) {

                    final int progress = fragment.progress;
                    final int seconds = fragment.actionData.getCurrentActionItem().second;

                    // Shows remaining over total with a trailing double quote; e.g. seconds 30 and
                    // progress 12 give 18/30".
                    ThirtyDayUtils.setTextOrBlank(fragment.currTimeText, "" + ((seconds) - progress) + "/" + seconds + "\"");
                }
                break;
            // next frame of the exercise animation
            case 1:
                if (fragment.paused) {
                    return;
                }

                if (fragment.state == 11) {
                    return;
                }

                if (!fragment.paused) {

                    // speaking is the frame index; past the last frame it wraps to 0, so with 4
                    // frames index 4 becomes 0.
                    if (fragment.speaking > fragment.actionData.getCurrentDetail().getItemCount() - 1) {
                        fragment.speaking = 0;
                    }

                    // A failed, missing or recycled bitmap only skips this frame. Catching
                    // OutOfMemoryError keeps the rescheduling below reachable.
                    try {
                        Bitmap bitmap = fragment.actionData.getActionBitmap(fragment.getActivity(), fragment.speaking);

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


                // Each frame re-posts message 1 after that entry's getCount() milliseconds, so the
                // animation is a self-scheduling chain. Returning early while paused or in state
                // 11 breaks the chain, and DialogDismissListener restarts it by posting message 1.
                // Missing items also end the chain.
                if (exerciseList != null && exerciseList.items != null && fragment.speaking < exerciseList.items.size()) {
                    ExerciseEntry current = exerciseList.items.get(fragment.speaking);
                    fragment.handler.sendEmptyMessageDelayed(1, current.getCount());
                }


                // The index advances after scheduling, so the delay just used belongs to the frame
                // just shown.
                fragment.speaking++;
                break;
            // exercise finished
            case 2:
                fragment.nextAction(true);
                break;
        }
    }
}
