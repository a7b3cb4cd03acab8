/*
 * Forwards the tap to the host activity's back handling; any exception, such as a null activity
 * after detach, is logged.
 */
package com.cylalor.thirtydaylib.fragment;

import android.view.View;

class BackClickListener implements View.OnClickListener {
   final ActionFragment fragment;

   BackClickListener(ActionFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View view) {
      try {
         this.fragment.getActivity().onBackPressed();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
