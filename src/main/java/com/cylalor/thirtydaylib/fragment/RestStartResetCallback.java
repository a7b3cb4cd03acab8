/*
 * Clears the rest screen's speaking flag when RestAnnounceTask's cue has been spoken.
 */
package com.cylalor.thirtydaylib.fragment;

import android.text.TextUtils;

import com.zj.lib.tts.listener.OnTextListener;

class RestStartResetCallback implements OnTextListener {
   final RestAnnounceTask task;

   final String text;

   RestStartResetCallback(RestAnnounceTask task, String text) {
      this.task = task;
      this.text = text;
   }

   @Override
   public void onText(String spokenText) {
      // The stored text is lowered as it was before speaking, so it matches what the engine
      // reports.
      if(TextUtils.equals(this.task.fragment.toLowerSafe(this.text), spokenText)) {
         this.task.fragment.speaking = false;
      }

   }
}
