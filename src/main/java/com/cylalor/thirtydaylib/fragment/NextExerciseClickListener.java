/*
 * Moves forward by calling onActionComplete(true) from the click hook of SafeClickListener, with
 * no speech or logging.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

import com.cylalor.thirtydaylib.common.SafeClickListener;

class NextExerciseClickListener extends SafeClickListener {
   final ActionFragment fragment;

   NextExerciseClickListener(ActionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onSafeClick(View view) {
      this.fragment.onActionComplete(true);
   }
}
