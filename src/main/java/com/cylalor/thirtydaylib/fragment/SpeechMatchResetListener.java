/*
 * Speech callback that ends the action screen's speaking state when the text it was built with is
 * heard back.
 */
package com.cylalor.thirtydaylib.fragment;

import android.text.TextUtils;

import com.zj.lib.tts.listener.OnTextListener;

class SpeechMatchResetListener implements OnTextListener {
   final ActionFragment fragment;

   final String text;

   SpeechMatchResetListener(ActionFragment fragment, String text) {
      this.fragment = fragment;
      this.text = text;
   }

   // Clears the speaking flag once the expected text has been spoken (case-insensitive).
   @Override
   public void onText(String spokenText) {
      // If either string is null the flag stays set; otherwise both are lowered so case
      // differences still match.
      if(this.text != null && spokenText != null && TextUtils.equals(spokenText.toLowerCase(), this.text.toLowerCase())) {
         this.fragment.isSpeaking = false;
      }

   }
}
