/*
 * Clears the ready screen's speaking flag when the announced cue finishes.
 */
package com.cylalor.thirtydaylib.fragment;

import android.text.TextUtils;

import com.zj.lib.tts.listener.OnTextListener;

class ReadyResetCallback implements OnTextListener {
   final ReadyAnnounceTask task;

   final String text;

   ReadyResetCallback(ReadyAnnounceTask task, String text) {
      this.task = task;
      this.text = text;
   }

   @Override
   public void onText(String spokenText) {
      // Lowers the stored text the same way ReadyAnnounceTask did before speaking it, so the
      // comparison can match.
      if(TextUtils.equals(this.task.fragment.toLowerSafe(this.text), spokenText)) {
         this.task.fragment.speaking = false;
      }

   }
}
