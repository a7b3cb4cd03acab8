package com.cylalor.thirtydaylib.fragment;

import android.view.View;

class ExitClickListener implements View.OnClickListener {
   final RestFragment fragment;

   ExitClickListener(RestFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      try {
         // addedSeconds 11 is set before opening the info screen so the timers freeze first.
         this.fragment.addedSeconds = 11;
         this.fragment.openExerciseInfoDefault();
         this.fragment.onActionPause();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
