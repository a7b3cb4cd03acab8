/*
 * Clears the rest screen's speaking flag when the speech engine reports the given text.
 */
package com.cylalor.thirtydaylib.fragment;

import android.text.TextUtils;

import com.zj.lib.tts.listener.OnTextListener;

class RestResetCallback implements OnTextListener {
   final RestFragment fragment;

   final String text;

   RestResetCallback(RestFragment fragment, String text) {
      this.fragment = fragment;
      this.text = text;
   }

   @Override
   public void onText(String spokenText) {
      // Compares without lowering, so the text must be stored in exactly the form that was spoken.
      if(TextUtils.equals(spokenText, this.text)) {
         this.fragment.speaking = false;
      }

   }
}
